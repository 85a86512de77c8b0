/*
 * Handles the click and confirm callbacks of the image processing screen, with each instance fixed
 * to one mode. Modes 0 and 3 receive a Boolean from a confirm step, and the other modes receive
 * the clicked View. Every branch reads or changes the activity's images, currentPage, adapter and
 * binding, so images and adapter.fragments must keep the same length and the same order. Other
 * screens are reached by posting EventBus events, and conversion runs saveCroppedPages off the
 * main thread.
 */
package app.file.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import util.Tips
import com.ralterix.android.word.ui.file.ImageProcessActivity
import app.common.AppDialogs
import app.ui.dialog.MessageLoadingDialog
import events.ImageProcessEvent
import events.CropImageEvent
import events.ImageEditEvent
import org.greenrobot.eventbus.EventBus as GlobalEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageProcessClickLambda(
    private val activity: ImageProcessActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * An unlisted mode is treated as a View click and falls into the conversion branch of
     * handleClick.
     */
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> handleConfirm(param as Boolean)
            1 -> handleClick(param as View)
            2 -> handleClick(param as View)
            3 -> handleConfirm(param as Boolean)
            4 -> handleClick(param as View)
            5 -> handleClick(param as View)
            6 -> handleClick(param as View)
            else -> handleClick(param as View)
        }
    }

    /**
     * The confirmed value is never read. Mode 0 leaves after the captured images are deleted and
     * other modes drop the current page.
     */
    fun handleConfirm(confirmed: Boolean) {
        when (mode) {
            0 -> {
                GlobalEventBus.getDefault().post(ImageProcessEvent(false, true, 1))
                ImageProcessActivity.callSuperOnBack(activity)
            }
            else -> {
                // The page is removed by the same index from images and from adapter.fragments,
                // and its item id is dropped too, so the pager's stable ids keep matching its
                // fragments.
                val position = activity.currentPage
                activity.images.removeAt(position)
                val adapter = activity.adapter
                val fragment = adapter.fragments.removeAt(position)
                // Item ids are derived from the fragment's hashCode, so the id is taken from the
                // removed fragment before the adapter is notified.
                adapter.itemIds.remove(fragment.hashCode().toLong())
                adapter.notifyItemRemoved(position)
                activity.binding.tvPager.text = "${activity.currentPage + 1}/${activity.images.size}"
                // Once no images are left, the empty view replaces the pager and the counter, and
                // currentPage goes back to 0.
                if (activity.images.isEmpty()) {
                    activity.binding.llEmpty.visibility = View.VISIBLE
                    activity.binding.imageViewPager.visibility = View.GONE
                    activity.binding.clPager.visibility = View.GONE
                    activity.currentPage = 0
                }
            }
        }
    }

    fun handleClick(view: View) {
        when (mode) {
            1 -> activity.onBack()
            2 -> {
                // The vip limit is checked before the 30-image cap. Adding needs room for one more
                // image, so a size equal to usableCount already blocks.
                if (activity.images.size >= activity.usableCount) {
                    // When the dialog's action runs, ImageProcessActionLambda mode 1 opens
                    // VipActivity.
                    AppDialogs.showVipCountLackDialog(activity, ImageProcessActionLambda(activity, 1))
                } else if (activity.images.size >= 30) {
                    Tips.show(activity, "最多支持30张图片转换", null, 14)
                } else {
                    // Adding another page is left to the listener of ImageProcessEvent, and this
                    // screen closes.
                    GlobalEventBus.getDefault().post(ImageProcessEvent(true, false, 2))
                    activity.finish()
                }
            }
            4 -> {
                if (activity.images.isNotEmpty()) {
                    // Here the deletion is only confirmed. ImageProcessActionLambda mode 2 deletes
                    // the current page's file and then calls this class in mode 3 to drop the
                    // page.
                    AppDialogs.showRemindDialog(
                        activity,
                        null,
                        "确定删除本页吗？",
                        ImageProcessActionLambda(activity, 2),
                        986
                    )
                } else {
                    Tips.show(activity, "暂无可删除的图片", null, 14)
                }
            }
            5 -> {
                // The size check keeps currentPage inside the list before it is indexed. The crop
                // itself is left to the receiver of CropImageEvent.
                if (activity.images.isNotEmpty() && activity.images.size > activity.currentPage) {
                    GlobalEventBus.getDefault().post(CropImageEvent(activity.images[activity.currentPage]))
                }
            }
            6 -> {
                if (activity.images.isNotEmpty() && activity.images.size > activity.currentPage) {
                    GlobalEventBus.getDefault().post(ImageEditEvent(activity.images[activity.currentPage]))
                }
            }
            else -> {
                if (activity.images.isNotEmpty()) {
                    // Processing only needs the count to fit, so here only a size above usableCount
                    // blocks.
                    if (activity.images.size > activity.usableCount) {
                        AppDialogs.showVipCountLackDialog(activity, ImageProcessActionLambda(activity, 3))
                    } else if (activity.images.size > 30) {
                        Tips.show(activity, "最多支持30张图片转换", null, 14)
                    } else {
                        // The loading dialog is created once and reused on later clicks.
                        if (activity.dialog == null) {
                            activity.dialog = MessageLoadingDialog(activity, null)
                        }
                        activity.dialog?.show()
                        // The cropped pages are written on the IO dispatcher, and saveCroppedPages
                        // then starts the upload.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            activity.saveCroppedPages()
                        }
                    }
                } else {
                    Tips.show(activity, "暂无可处理的图片", null, 14)
                }
            }
        }
    }
}
