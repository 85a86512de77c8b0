/*
 * Runs one home-tab action, chosen by an integer code, when invoked: 0 opens VipActivity, 1 shows
 * the import dialog and 2 opens ImportPdfActivity. Codes 1 and 2 first check media access. Any
 * other code opens ImportPdfActivity without a check.
 */
package app.tab.actions

import android.content.Intent
import app.common.StoragePermissions
import com.ralterix.android.word.ui.file.ImportPdfActivity
import com.ralterix.android.word.ui.fragment.TabHomeFragment
import com.ralterix.android.word.ui.mine.VipActivity

class TabHomeActions(
    private val fragment: TabHomeFragment,
    private val action: Int,
) : () -> Unit {

    override fun invoke() = performAction()

    private fun performAction() {
        when (action) {
            // Code 0 needs no permission and starts the activity at once.
            0 -> fragment.startActivity(Intent(fragment.activity, VipActivity::class.java))
            1 -> {
                val context = fragment.requireContext()
                if (StoragePermissions.hasMediaAccess(context)) {
                    fragment.showImportDialog()
                } else {
                    // The code is stored in pendingAction before the request, which records which
                    // action asked for media access.
                    fragment.pendingAction = 1
                    fragment.requestMediaPermission()
                }
            }
            2 -> {
                val context = fragment.requireContext()
                if (StoragePermissions.hasMediaAccess(context)) {
                    fragment.startActivity(Intent(fragment.activity, ImportPdfActivity::class.java))
                } else {
                    fragment.pendingAction = 2
                    fragment.requestMediaPermission()
                }
            }
            else -> fragment.startActivity(Intent(fragment.activity, ImportPdfActivity::class.java))
        }
    }
}
