/*
 * Steps the image pager one page back in mode 0, or one page forward in any other mode, when a nav
 * view is clicked. It keeps the activity's currentPage, the pager and the page counter in step,
 * and a click at the first or last page does nothing.
 */
package app.file.ui

import android.view.View
import com.ralterix.android.word.databinding.ActivityImageProcessBinding
import com.ralterix.android.word.ui.file.ImageProcessActivity

class ImagePagerNavLambda(
    private val activity: ImageProcessActivity,
    private val binding: ActivityImageProcessBinding,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        handleNavClick(param as View)
    }

    fun handleNavClick(view: View) {
        when (mode) {
            0 -> {
                if (activity.currentPage > 0) {
                    activity.currentPage -= 1
                    binding.imageViewPager.setCurrentItem(activity.currentPage)
                    // The counter is 1-based, so currentPage 2 of 5 images shows "3/5".
                    activity.binding.tvPager.text = (activity.currentPage + 1).toString() + "/${activity.images.size}"
                }
            }
            else -> {
                if (activity.currentPage < activity.images.size - 1) {
                    activity.currentPage += 1
                    binding.imageViewPager.setCurrentItem(activity.currentPage)
                    activity.binding.tvPager.text = (activity.currentPage + 1).toString() + "/${activity.images.size}"
                }
            }
        }
    }
}
