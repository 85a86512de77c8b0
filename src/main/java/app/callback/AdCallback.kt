package app.callback

import android.content.Intent
import app.common.StoragePermissions
import com.ralterix.android.word.ui.file.ImportPdfActivity
import com.ralterix.android.word.ui.fragment.TabFileFragment

/** After the import slot's ad, by kind: 9 opens the PDF import with media access, else asks for it and opens it then. */
class AdCallback(private val fragment: TabFileFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> if (StoragePermissions.hasMediaAccess(fragment.requireContext())) {
                fragment.startActivity(Intent(fragment.activity, ImportPdfActivity::class.java))
            } else {
                fragment.pendingImport = true
                fragment.requestMediaPermission()
            }
        }
    }
}
