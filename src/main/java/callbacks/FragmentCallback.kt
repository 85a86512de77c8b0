package callbacks

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A fragment's follow-up step, by kind: 10 tells that no app could open the file. */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> Toast.makeText(fragment.requireContext(), "没有可打开该文件的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
