/*
 * Click function for the About screen; each tap starts BrowserLauncher with a link from
 * PolicyLinks and a fixed Chinese page title.
 */
package mine

import android.view.View
import browser.BrowserLauncher
import com.ralterix.android.word.ui.mine.AboutUsActivity
import urls.PolicyLinks

/** About screen links: 0 opens the user agreement, 1 the privacy policy. */
class AboutUsClickListener(private val activity: AboutUsActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        // Any kind other than 0, not just 1, opens the privacy policy.
        if (kind == 0) {
            BrowserLauncher.start(activity, PolicyLinks.userAgreement(), "用户协议")
        } else {
            BrowserLauncher.start(activity, PolicyLinks.privacyPolicy(), "隐私政策")
        }
    }
}
