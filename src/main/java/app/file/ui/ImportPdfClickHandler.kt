/*
 * Click handler for the PDF import screen, where caseId picks the action: 0 closes the activity, 1
 * opens the system picker for openable PDF documents, and any other value imports the file held as
 * the view model's currentFile.
 */
package app.file.ui

import android.content.Intent
import android.view.View
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImportPdfActivity
import kotlin.jvm.internal.Lambda

class ImportPdfClickHandler(
   val activity: ImportPdfActivity,
   val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

   fun handleClick(view: View) {
      when (caseId) {
         0 -> {
            activity.finish()
         }
         1 -> {
            val intent = Intent("android.intent.action.GET_CONTENT").setType("application/pdf").addCategory("android.intent.category.OPENABLE")
            activity.importLauncher.launch(intent)
         }
         else -> {
            val selectedFile: FileItem? = activity.getViewModel().currentFile
            if (selectedFile != null) {
               activity.importPdf(selectedFile.path, false)
            } else {
               // With no file selected, a tip is shown and nothing is imported.
               util.Tips.show(activity, "请选择要导入的文件", null, 14)
            }
         }
      }
   }

   /**
    * Called as a one-argument lambda with the clicked View; any other argument fails the cast.
    */
   override fun invoke(value: Any?): Any? {
      handleClick(value as View)
      return Unit
   }
}
