/*
 * Logs a phone number in through the stub backend with loginAs, opens SettingActivity and drives
 * its log-off and log-out dialogs. It then reads the saved user back from the UserDataStore. Each
 * test logs in with its own phone number, and the rule keeps the backend up during the test.
 */
package com.ralterix.android.word.ui.mine

import android.provider.Settings
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.csxh.word.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.tap

/** Log off only after the 10-second countdown (account deleted, guest login), and log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingActivityTest {
    @get:Rule
    val backend = StubServerRule()

    @Before
    fun start() {
        // A fixed ANDROID_ID is written to the secure settings before every test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "device-24")
    }

    @Test
    fun logOffAfterCountdown() {
        loginAs(backend.server, "13800000024")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The settings header shows the nickname saved by the login.
        assertEquals(store().getUserInfo()!!.nickname, activity.binding.tvName.text.toString())
        tap(activity.binding.tvLogoff)
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok)!!
        // The first wait needs the OK button disabled with a label ending in "s)", meaning the
        // countdown is running. The second needs it enabled once the countdown ends.
        assertTrue(await { !ok.isEnabled && ok.text.endsWith("s)") })
        assertTrue(await { ok.isEnabled })
        tap(ok)
        assertTrue(await { activity.isFinishing })
        // Log-off leaves a guest user stored, whereas log-out below leaves no user at all.
        assertTrue(await { store().getUserInfo()?.isGuest() == true })
    }

    @Test
    fun logOut() {
        loginAs(backend.server, "13800000025")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(activity.binding.tvLogout)
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok)!!)
        assertTrue(await { activity.isFinishing })
        assertNull(store().getUserInfo())
    }
}
