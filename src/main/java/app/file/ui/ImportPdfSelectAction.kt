package app.file.ui

import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.file.ImportPdfActivity
import da.c0_2
import ea.s_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import z9.n_2
import z9.p1_2

/**
 * A single lambda type serves two unrelated callers, chosen by caseId: 0 handles a file pick, and
 * any other value folds a coroutine context.
 */
class ImportPdfSelectAction(
   val target: Any,
   val caseId: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

   override fun invoke(p1: Any?, p2: Any?): Any? {
      when (caseId) {
         0 -> {
            val item = p1 as FileItem
            val position = (p2 as Number).toInt()
            val activity = target as ImportPdfActivity
            // The new position is stored before notifyDataSetChanged so the redraw shows the
            // current selection.
            activity.mAdapter.selectedPosition = position
            activity.mAdapter.notifyDataSetChanged()

            // Update the viewModel with the selected file
            activity.viewModel.importPdfFile = item
            activity.updateImportButton()
            return Unit
         }
         else -> {
            // Folds a coroutine context and checks that emissions come from the collector's job
            val totalCount = (p1 as Number).toInt()
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (target as c0_2<*>).b_3[key]
            if (key !== Job) {
               // Any non-Job element must be the same instance the collector holds. Int.MIN_VALUE
               // marks a mismatch and pushes the running total far from any valid count.
               return if (element !== collectElement) Int.MIN_VALUE else totalCount + 1
            } else {
               val expectedChild = collectElement as Job?
               var actualChild: Job? = element as Job

               while (true) {
                  if (actualChild != null) {
                     // Stop at the expected job or at the first job that is not a scope coroutine
                     if (actualChild === expectedChild || actualChild !is s_2<*>)
                        break

                     val job = actualChild as p1_2
                     actualChild = (p1_2.b.get(job) as n_2?)?.parent
                     continue // Continue searching up the hierarchy
                  }

                  break // Reached the root
               }

               // After the walk, actualChild is either the expected job or the first ancestor that
               // ended the search.
               if (actualChild !== expectedChild) {
                  throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualChild + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
               }

               // A null expected job adds nothing, so a collector without a Job still matches.
               return if (expectedChild != null) totalCount + 1 else totalCount
            }
         }
      }
   }
}
