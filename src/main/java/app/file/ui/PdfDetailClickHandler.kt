/*
 * Handles clicks on the PDF detail screen and also receives the result of saving its images.
 * caseId 0 opens PdfPreviewActivity for targetPath. caseId 1 asks the view model to open
 * result.pdf in that folder. Any other caseId reaching handleClick shows a loading dialog and
 * saves the adapter's paths on the IO dispatcher. The save reports back through a new handler with
 * caseId 2, whose invoke takes a Boolean and posts SaveAlbumResultHandler on the main dispatcher.
 */
package app.file.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.dialog.MessageLoadingDialog
import app.imagefiles.SaveImagesTask
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.word.ui.file.PdfDetailActivity
import com.ralterix.android.word.ui.file.PdfPreviewActivity
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfDetailClickHandler(
   val activity: PdfDetailActivity,
   val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

   fun handleClick(view: View) {
      when (caseId) {
         0 -> {
            val intent = Intent(activity, PdfPreviewActivity::class.java)
            intent.putExtra("target_path", activity.targetPath)
            activity.startActivity(intent)
         }
         1 -> {
            val file = File(activity.targetPath, "result.pdf")
            (activity.viewModel.value as FileDetailViewModel).openPdf(activity, file.path)
         }
         else -> {
            // The dialog is created once and kept on the activity, so later saves reuse it.
            if (activity.loadingDialog == null) {
               activity.loadingDialog = MessageLoadingDialog(activity, null)
            }

            val loadingDialog = activity.loadingDialog
            if (loadingDialog != null) {
               loadingDialog.show()
            }

            val vm: FileDetailViewModel = activity.viewModel.value as FileDetailViewModel
            val paths = activity.adapter.data
            // The same handler with caseId 2 receives the result of the save
            val callback = PdfDetailClickHandler(activity, 2)
            // The launch runs in the view model's scope, so a save already started is not tied to
            // this activity's lifecycle.
            vm.viewModelScope.launch(Dispatchers.IO, block = SaveImagesTask(paths, vm, activity, callback, null) as suspend CoroutineScope.() -> Unit)
         }
      }
   }

   override fun invoke(value: Any?): Any? {
      // A caseId 2 handler never reaches handleClick, because its argument is the save outcome and
      // not a View.
      if (caseId == 2) {
         val success = value as Boolean
         activity.lifecycleScope.launch(Dispatchers.Main, block = SaveAlbumResultHandler(activity, success, null) as suspend CoroutineScope.() -> Unit)
      } else {
         this.handleClick(value as View)
      }
      return Unit
   }
}
