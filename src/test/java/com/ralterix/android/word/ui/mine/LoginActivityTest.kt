package com.ralterix.android.word.ui.mine

import app.datastore.AlbumViewModelState
import android.view.View
import com.csxh.word.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.tap

/** J21: SMS login with the agreement dialog, the resend countdown, the empty-phone and wrong-code messages; the user is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginActivityTest {
    @get:Rule
    val backend = StubServerRule()

    @Test
    fun smsLoginWithCountdown() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = activity.binding
        tap(b.btnSendCode)
        assertTrue(shown("请输入手机号码"))

        val phone = "13800000021"
        b.editPhone.setText(phone)
        tap(b.btnSendCode)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!)
        assertTrue(b.checkbox.isChecked)
        tap(b.btnSendCode)
        assertTrue(await { !b.btnSendCode.isEnabled })
        assertEquals("60s后重新获取", b.btnSendCode.text.toString())

        b.editVerifyCode.setText("000000x")
        tap(b.btnPhoneLogin)
        assertTrue(await { shown("验证码错误") })
        assertFalse(activity.isFinishing)

        b.editVerifyCode.setText(backend.server.lastCode(phone))
        tap(b.btnPhoneLogin)
        assertTrue(await { activity.isFinishing })
        val user = GlobalContext.get().get<AlbumViewModelState>().getUserInfo()!!
        assertEquals(phone, user.mobile)
        assertFalse(user.isGuest())
    }

    /** J22: with no WeChat app, WeChat login ends in the app's own message. */
    @Test
    fun wechatLoginWithoutWechat() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(activity.binding.btnWechatLogin)
        assertTrue(await { shown("您尚未安装微信") })
    }
}
