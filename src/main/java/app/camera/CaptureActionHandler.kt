/*
 * Zero-argument action for the capture fragment whose behaviour is fixed by a kind number given at
 * construction. It either chains into a loading scan with a CaptureClickHandler or opens the VIP
 * screen.
 */
package app.camera

import android.content.Intent
import com.ralterix.android.word.ui.camera.CaptureFragment
import com.ralterix.android.word.ui.mine.VipActivity

internal class CaptureActionHandler(
    private val fragment: CaptureFragment,
    private val kind: Int
) : () -> Unit {
    /**
     * Kinds 0 and 1 start the loading scan with click kinds 1 and 3. Any other kind opens
     * VipActivity.
     */
    override fun invoke() {
        when (kind) {
            // CaptureClickHandler kind 1 finishes the host activity when toggled and kind 3
            // launches the reset coroutine, so the two scan paths differ only in what follows the
            // scan.
            0 -> CaptureFragment.showLoadingAndScan(fragment, CaptureClickHandler(fragment, 1))
            1 -> CaptureFragment.showLoadingAndScan(fragment, CaptureClickHandler(fragment, 3))
            2 -> fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
        }
    }
}
