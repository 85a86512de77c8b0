/*
 * Closes the import PDF activity when invoked; both kind values lead to the same finish call.
 */
package app.file.ui

import com.ralterix.android.word.ui.file.ImportPdfActivity

class FinishActivityAction(
    private val activity: ImportPdfActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
