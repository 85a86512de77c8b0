/*
 * Single-argument callback for the capture fragment that reads its argument according to a kind
 * number fixed at construction: kind 0 takes a list of image files, kind 2 a file path, kinds 1
 * and 3 a Boolean, and kind 4 and above a View. Suspending work is launched on the main
 * dispatcher. The click kinds switch the fragment between single and multiple capture mode and
 * then redraw its tabs.
 */
package app.camera

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.AppDialogs
import com.ralterix.android.word.ui.camera.CaptureFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CaptureClickHandler(
    private val fragment: CaptureFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument of the wrong type for the kind throws ClassCastException, here and
                // in each branch below.
                val imageFiles = p1 as List<*>
                // Kind 0 uses the fragment's own lifecycle scope and kind 2 uses the view
                // lifecycle's, so this job survives destruction of the view.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    (CaptureImagesContinuation(
                        fragment,
                        imageFiles, null
                    ) as suspend CoroutineScope.() -> Unit)(this)
                }
            }

            1 -> onToggle(p1 as Boolean)
            2 -> {
                val filePath = p1 as String
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    (CaptureAddFileContinuation(
                        fragment,
                        filePath, null
                    ) as suspend CoroutineScope.() -> Unit)(this)
                }
            }

            3 -> onToggle(p1 as Boolean)
            4 -> onClick(p1 as View)
            else -> onClick(p1 as View)
        }
    }

    private fun onToggle(value: Boolean) {
        when (kind) {
            // The Boolean is ignored: kind 1 closes the host activity, and kind 3 starts the
            // reset.
            1 -> fragment.requireActivity().finish()
            else -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    (CaptureResetContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }

    private fun onClick(view: View) {
        when (kind) {
            4 -> {
                fragment.captureMode = "single"
                fragment.updateModeTabs()
            }
            else -> {
                // With 0 or 1 remaining, the VIP shortage dialog appears instead of a mode switch;
                // its action is CaptureActionHandler kind 3, which opens VipActivity.
                if (fragment.remainingCount < 2) {
                    AppDialogs.showVipCountLackDialog(
                        fragment.requireContext(),
                        CaptureActionHandler(
                            fragment,
                            3
                        )
                    )
                } else {
                    fragment.captureMode = "multiple"
                    fragment.updateModeTabs()
                }
            }
        }
    }
}
