package app.file.ui

import android.content.Intent
import util.AppFiles
import com.ralterix.android.word.ui.file.ImageProcessActivity
import com.ralterix.android.word.ui.mine.VipActivity

/**
 * Mode 0 deletes all captured images and reports back through click mode 0. Mode 2 deletes the
 * current page file, then drops the page through click mode 3. Every other mode opens VipActivity.
 */
class ImageProcessActionLambda(
    private val activity: ImageProcessActivity,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> ImageProcessActivity.deleteFiles(activity, AppFiles.pagesDir(activity), ImageProcessClickLambda(activity, 0))
            1 -> activity.startActivity(Intent(activity, VipActivity::class.java))
            2 -> {
                // Skips the action when currentPage is out of range.
                if (activity.images.size > activity.currentPage) {
                    val path = activity.images[activity.currentPage]
                    ImageProcessActivity.deleteFiles(activity, path, ImageProcessClickLambda(activity, 3))
                }
            }
            else -> activity.startActivity(Intent(activity, VipActivity::class.java))
        }
    }
}
