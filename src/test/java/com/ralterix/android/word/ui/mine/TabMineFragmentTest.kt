/*
 * Hosts TabMineFragment in a bare activity while the stub backend runs. It checks the header and
 * entries before and after loginAs, then About and the contact-service dialog. mine() commits the
 * fragment and idles the main looper so the binding is filled. Header text changes arrive after a
 * login rather than at once, so they are awaited. Started activities are read from the host's
 * shadow queue, each right after the tap that starts it.
 */
package com.ralterix.android.word.ui.mine

import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.csxh.word.R
import com.ralterix.android.word.ui.fragment.TabMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.tap

/** The Mine header and entries (settings, VIP, feedback), About, and the contact service saving the QR code to Pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabMineFragmentTest {
    @get:Rule
    val backend = StubServerRule()

    private fun mine(): Pair<FragmentActivity, TabMineFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TabMineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    @Test
    fun headerFollowsLogin() {
        val (host, fragment) = mine()
        val b = fragment.binding!!
        assertTrue(await { b.tvName.text.toString() == "请登录" })
        // While logged out, the buy entry leads to login. After loginAs, the same entry opens
        // VipActivity.
        tap(b.tvBuy)
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        loginAs(backend.server, "13800000020")
        val name = store().getUserInfo()!!.nickname
        // The header's name must equal the nickname saved for this phone by the login.
        assertTrue(await { b.tvName.text.toString() == name })
        // Only the prefix is checked, because the page count comes from the stub backend.
        assertTrue(b.tvDesc.text.toString().startsWith("剩余页数："))
        tap(b.clInfo)
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tap(b.tvBuy)
        assertEquals(VipActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tap(b.tvFeedBack)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsVersionAndContactSavesQrCode() {
        val (host, fragment) = mine()
        tap(fragment.binding!!.tvAboutUs)
        // nextStartedActivity only records the intent, so it is passed to a new controller to
        // actually build the About screen.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("拍照转Word v1.0.0 V6", about.binding.tvAppVersion.text.toString())

        tap(fragment.binding!!.tvContactService)
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming saves the QR image. The saved file and the dialog closing are both awaited,
        // because neither happens at once.
        tap(dialog.findViewById<android.view.View>(R.id.btn_confirm)!!)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Any file in public Pictures whose name starts with qrcode_ counts, whatever follows the
        // prefix.
        assertTrue(await { pictures.listFiles()?.any { it.name.startsWith("qrcode_") } == true })
        assertTrue(await { !dialog.isShowing })
    }
}
