package mine

import android.view.View
import com.ralterix.android.word.ui.mine.AboutUsActivity

/** Result of the About screen's extra-info load: the block shows only when there is info. */
class ExtraInfoListener(private val activity: AboutUsActivity) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        activity.binding.extraInfoLayout.visibility = if (loaded) View.VISIBLE else View.GONE
    }
}
