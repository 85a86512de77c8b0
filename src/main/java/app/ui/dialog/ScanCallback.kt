package app.ui.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.camera.CapturePreferenceSaver
import com.ralterix.android.word.databinding.FragmentCaptureBinding
import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.launch

/**
 * The capture screen's callbacks. Kind 1: the working folder was cleared; closes the loading dialog and hands
 * the result on to the handler. Kind 2: the grid switch row was tapped; flips the switch and the grid and saves
 * the new state.
 */
class ScanCallback(
    private val kind: Int,
    private val target: Any,
    private val fragment: CaptureFragment,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                fragment.loadingDialog?.dismiss()
                (target as (Any?) -> Unit)(p1)
            }
            else -> {
                val binding = target as FragmentCaptureBinding
                val enabled = !binding.swCdGrid.isChecked
                binding.swCdGrid.isChecked = enabled
                binding.gridView.visibility = if (enabled) View.VISIBLE else View.GONE
                fragment.lifecycleScope.launch { CapturePreferenceSaver(fragment, enabled)(this) }
            }
        }
    }
}
