/*
 * Opens FeedbackActivity and drives its input field and submit button, checking the toast or
 * dialog text with the shared shown helper.
 */
package com.ralterix.android.word.ui.mine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.await
import testing.tap

/** The counter and enabling follow the text; an empty text is refused, a text is accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedbackActivityTest {
    @Test
    fun emptyCheckAndSubmit() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = activity.mDataBinding
        tap(b.tvSubmit)
        assertTrue(await { shown("请描述您遇到的问题") })
        b.etInput.setText("扫描后页面顺序不对")
        assertTrue(b.tvSubmit.isEnabled)
        // The typed text has nine characters, so the counter reads 9/500.
        assertEquals("9/500", b.tvInputLength.text.toString())
        org.robolectric.shadows.ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap(b.tvSubmit)
        assertTrue(await { shown("提交成功") })
    }
}
