/*
 * Per-item completion callback that counts finished URIs in a shared counter and runs the
 * callback, then dismisses the loading dialog, when the count reaches the list size.
 */
package app.camera

import android.net.Uri
import com.ralterix.android.word.ui.camera.AlbumActivity
import kotlin.jvm.internal.Ref

internal class AlbumLoadCompleteHandler(
    private val counter: Ref.IntRef,
    private val list: ArrayList<Uri>,
    private val callback: () -> Unit,
    private val activity: AlbumActivity
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val current = counter.element
        counter.element = current + 1
        // With 3 URIs and a counter starting at 0, only the third call fires; later calls do not.
        if (current + 1 == list.size) {
            callback()
            activity.loadingDialog?.dismiss()
        }
    }
}
