/*
 * Handles a pick in the PDF list, acting only for caseId 0; any other caseId ignores the pick.
 */
package app.file.ui

import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImportPdfActivity

/**
 * The PDF list's pick callback (caseId 0).
 */
class ImportPdfSelectAction(
   val target: Any,
   val caseId: Int
) : (FileItem, Int) -> Unit {

   override fun invoke(item: FileItem, position: Int) {
      when (caseId) {
         0 -> {
            val activity = target as ImportPdfActivity
            // notifyDataSetChanged redraws every row so the previously selected row loses its
            // mark.
            activity.adapter.selectedPosition = position
            activity.adapter.notifyDataSetChanged()

            // Update the viewModel with the selected file
            activity.getViewModel().currentFile = item
            // Runs after currentFile is set, so the button reflects the new pick.
            activity.updateImportButton()
         }
         else -> Unit
      }
   }
}
