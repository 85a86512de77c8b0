/*
 * Imports a PDF by copying it to result.pdf in the output directory and rendering its pages there
 * as images. Progress goes through the view model's pageState flow: first ConvertingState, then
 * ResultState if any pages came back, or ErrorState otherwise.
 */
package app.imagefiles

import android.content.Context
import android.os.ParcelFileDescriptor
import com.ralterix.android.word.viewmodel.PdfPagerViewModel
import app.factory.FileUtils
import app.log.Logger
import pdf.PdfToImages
import java.io.File

class PdfImportTask(
    private val viewModel: PdfPagerViewModel,
    private val sourcePath: String,
    private val outputDir: String,
    private val context: Context,
    private val deleteSource: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = viewModel.pageState
        state.emit(ConvertingState.instance)
        try {
            val file = File(sourcePath)
            // Created empty first; the copy below overwrites it.
            val resultFile = File(outputDir, "result.pdf").also { target ->
                if (!target.exists()) target.createNewFile()
            }
            // Overwrite is enabled, so a result.pdf left by an earlier import is replaced.
            file.copyTo(resultFile, true)

            // A PDF that cannot be opened or converted yields no pages.
            var imported: Collection<*> = emptyList<Any>()
            try {
                // The pages are read from the source path, not from result.pdf.
                val descriptor = ParcelFileDescriptor.open(
                    File(sourcePath),
                    ParcelFileDescriptor.MODE_READ_ONLY,
                )
                if (descriptor != null) {
                    imported = PdfToImages.pdf2Img(context, descriptor, File(outputDir))
                }
            } catch (e: Exception) {
            }
            // Runs even when the conversion failed, but is skipped if creating or copying
            // result.pdf threw.
            if (deleteSource) FileUtils.deleteRecursively(file)

            // An empty page list, whether from a failed open or a PDF with no pages, is reported
            // as an error with the default text.
            if (imported.isNotEmpty()) {
                state.emit(ResultState.instance)
            } else {
                state.emit(ErrorState("导入失败"))
            }
        } catch (e: Exception) {
            // Reached when creating result.pdf, copying or deleting throws; the exception message,
            // or the default text if there is none, is emitted.
            Logger.log(
                6,
                e,
                "Convert Error",
            )
            state.emit(
                ErrorState(e.message ?: "导入失败"),
            )
        }
    }
}
