/*
 * Handles bottom-menu clicks on the capture screen by a fixed action code. Each branch acts on the
 * menu's callback as a CaptureFragment and does nothing when that callback is null. Code 0 opens
 * AlbumActivity, and code 1 takes a photo after two count checks. Code 2 asks for confirmation
 * before leaving continuous shooting, and other codes open ImageProcessActivity.
 */
package app.camera

import android.content.Intent
import android.view.View
import util.toast
import app.common.AppDialogs
import com.ralterix.android.word.ui.camera.AlbumActivity
import com.ralterix.android.word.ui.camera.BottomMenuView
import com.ralterix.android.word.ui.camera.CaptureFragment
import com.ralterix.android.word.ui.file.ImageProcessActivity

class BottomMenuClickAction(
    private val menuView: BottomMenuView,
    private val actionType: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        handleClick(p1)
    }

    private fun handleClick(view: View) {
        when (actionType) {
            0 -> {
                menuView.callback?.let {
                    (it as CaptureFragment).run {
                        startActivity(
                            Intent(
                                activity,
                                AlbumActivity::class.java
                            )
                        )
                    }
                }
            }
            1 -> {

                menuView.callback?.let {
                    // The quota check comes first: remainingCount 5 with 5 files taken shows the
                    // VIP-count dialog and stops before the 30-image cap is tested.
                    val limit = (it as CaptureFragment).remainingCount
                    val files = it.imageFiles
                    if (limit <= files.size) {
                        AppDialogs.showVipCountLackDialog(
                            it.requireContext(),
                            CaptureActionHandler(it, 2)
                        )
                        return@let
                    }
                    val num = files.size
                    // Hard cap of 30 images, whatever the remaining count; the toast says at most
                    // 30 images are supported.
                    if (num >= 30) {
                        it.toast("最多支持30张图片转换")
                        return@let
                    }
                    // binding!! throws if the fragment's view is gone; the mode switcher is hidden
                    // before capture.
                    val binding = it.binding!!
                    binding.llCameraMode.visibility = View.GONE
                    val viewModel = it.viewModel
                    val controller = viewModel.cameraLazy.value
                    controller.takePhoto()
                }
            }
            2 -> {
                menuView.callback?.let {
                    // The dialog warns that leaving continuous mode discards the photos taken;
                    // CaptureActionHandler code 1 is its action.
                    AppDialogs.showRemindDialog(
                        (it as CaptureFragment).requireContext(), null, "退出连拍模式会放弃已拍摄的照片，是否继续？",
                        CaptureActionHandler(it, 1), 2
                    )
                }
            }
            else -> {
                menuView.callback?.let {
                    (it as CaptureFragment).run {
                        startActivity(
                            Intent(
                                activity,
                                ImageProcessActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }
}
