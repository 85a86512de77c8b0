/*
 * Routes album-screen callbacks by a fixed action code. Code 0 takes a MediaDirectory, resets the
 * count text to 0 and toggles the media menu with that directory's name. The other codes take a
 * View and either finish the activity, call toggleMediaMenu with an empty name, or save the
 * selected items. Saving shows a loading dialog, then passes the selection, a counter and a
 * navigation callback to the view model's saveFiles through a LoadCompleteHandler.
 */
package app.camera

import android.view.View
import app.support.MediaDirectory
import app.ui.dialog.MessageLoadingDialog
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.camera.AlbumActivity

class AlbumClickAction(
    private val activity: AlbumActivity,
    private val actionType: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                // The cast throws ClassCastException if code 0 receives anything other than a
                // MediaDirectory.
                val mediaDirectory = p1 as MediaDirectory
                activity.updateNumText(0)
                activity.toggleMediaMenu(mediaDirectory.dirName)
            }
            else -> {
                // Every nonzero code requires a View argument, or this cast throws.
                val view = p1 as View
                when (actionType) {
                    1 -> {
                        activity.finish()
                    }
                    2 -> {
                        activity.toggleMediaMenu("")
                    }
                    3 -> {
                        // Only the items of d_3 marked selected are saved; an empty selection
                        // still goes through saveFiles.
                        val selectedItems = activity.albumImageAdapter.data
                            .filter { (it as FileItem).selected }
                        // Runs after the import; AlbumNavigateAction code 0 opens
                        // ImageProcessActivity and finishes this activity.
                        val onImported =
                            AlbumNavigateAction(
                                activity,
                                0
                            )
                        // The dialog is created once per activity and reused by later saves.
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = MessageLoadingDialog(activity, null)
                        }
                        activity.loadingDialog?.show()
                        // Mutable counter starting at 0, shared by reference with the callback.
                        val copiedCount = kotlin.jvm.internal.Ref.IntRef()
                        val viewModel = activity.albumViewModel.value as com.ralterix.android.word.viewmodel.AlbumViewModel
                        val callback = LoadCompleteHandler(copiedCount, selectedItems, onImported, activity)
                        viewModel.saveFiles(
                            selectedItems,
                            activity,
                            callback
                        )
                    }
                    else -> {
                        activity.toggleMediaMenu("")
                    }
                }
            }
        }

    }
}
