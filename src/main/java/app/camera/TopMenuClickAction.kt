/*
 * Handles top-menu clicks on the capture screen by a fixed action code, acting on the menu's
 * callback as a CaptureFragment and doing nothing if it is null. Code 0 closes the activity,
 * asking for confirmation first in "multiple" mode when photos exist. Code 1 flips the flash mode,
 * rebinds the camera and updates the flash icon. Other codes toggle the settings panel and the
 * fragment's settingVisible flag together.
 */
package app.camera

import android.view.View
import androidx.camera.core.ImageCapture
import app.common.AppDialogs
import com.csxh.word.R
import com.ralterix.android.word.ui.camera.CaptureFragment
import com.ralterix.android.word.ui.camera.TopMenuView

class TopMenuClickAction(
    private val menuView: TopMenuView,
    private val actionType: Int,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        handleClick(p1)
    }

    private fun handleClick(view: View) {
        when (actionType) {
            0 -> {
                menuView.callback?.let {
                    // Confirmation is asked only when photos would be lost, with
                    // CaptureActionHandler code 0 as the dialog's action; otherwise the activity
                    // finishes at once.
                    if ((it as CaptureFragment).captureMode == "multiple" && it.imageFiles.isNotEmpty()) {
                        AppDialogs.showRemindDialog(
                            it.requireContext(), null,
                            "退出界面会放弃已拍摄的照片，是否继续？",
                            CaptureActionHandler(it, 0), 2
                        )
                    } else {
                        it.requireActivity().finish()
                    }
                }
            }
            1 -> {
                menuView.callback?.let {
                    (it as CaptureFragment).run {
                        val binding = this.binding!!
                        val controller = cameraLazy.value
                        val activity = requireActivity()
                        // Toggles between flash on and off; auto switches to off
                        val flash = if (controller.flashMode == ImageCapture.FLASH_MODE_OFF) {
                            ImageCapture.FLASH_MODE_ON
                        } else {
                            ImageCapture.FLASH_MODE_OFF
                        }
                        controller.flashMode = flash
                        // bindCamera runs after flashMode is assigned, so it sees the new mode.
                        controller.bindCamera(activity)
                        val ivFlash = binding.topMenu.binding.btnFlash
                        // The icon is chosen from the computed mode, not read back from
                        // controller.
                        when (flash) {
                            ImageCapture.FLASH_MODE_AUTO -> {
                                ivFlash.setImageResource(R.drawable.icon_flash_auto)
                            }
                            ImageCapture.FLASH_MODE_ON -> {
                                ivFlash.setImageResource(R.drawable.icon_flash_on)
                            }
                            else -> {
                                ivFlash.setImageResource(R.drawable.icon_flash_off)
                            }
                        }
                    }
                }
            }
            else -> {
                menuView.callback?.let {
                    (it as CaptureFragment).run {
                        // settingVisible mirrors the panel's visibility; both change together so
                        // the next click reads the correct state.
                        if (settingVisible) {
                            settingVisible = false
                            binding!!.rlSetting.visibility = View.GONE
                        } else {
                            settingVisible = true
                            binding!!.rlSetting.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
