/*
 * Zero-argument callback that navigates away from AlbumActivity. Code 0 opens ImageProcessActivity
 * and finishes the album, so Back does not return to it. Any other code opens VipActivity and
 * leaves the album on the stack.
 */
package app.camera

import android.content.Intent
import com.ralterix.android.word.ui.camera.AlbumActivity
import com.ralterix.android.word.ui.file.ImageProcessActivity
import com.ralterix.android.word.ui.mine.VipActivity

class AlbumNavigateAction(
    private val activity: AlbumActivity,
    private val actionType: Int,
) : Function0<Unit> {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        when (actionType) {
            0 -> {
                activity.startActivity(Intent(activity, ImageProcessActivity::class.java))
                activity.finish()
            }
            else -> {
                activity.startActivity(Intent(activity, VipActivity::class.java))
            }
        }

    }
}
