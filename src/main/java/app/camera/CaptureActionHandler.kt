package app.camera

import android.content.Intent
import com.ralterix.android.word.ui.camera.CaptureFragment
import com.ralterix.android.word.ui.mine.VipActivity

internal class CaptureActionHandler(
    private val f: CaptureFragment,
    private val kind: Int
) : () -> Unit {
    /**
     * Kinds 0 and 1 open the confirm dialog with click kinds 1 and 3. Any other kind opens
     * VipActivity.
     */
    override fun invoke() {
        when (kind) {
            0 -> CaptureFragment.showLoadingAndScan(f, CaptureClickHandler(f, 1))
            1 -> CaptureFragment.showLoadingAndScan(f, CaptureClickHandler(f, 3))
            2 -> f.startActivity(Intent(f.activity, VipActivity::class.java))
            else -> f.startActivity(Intent(f.activity, VipActivity::class.java))
        }
    }
}
