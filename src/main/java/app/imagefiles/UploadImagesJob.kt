/*
 * Builds one multipart part per image path and sends the parts through the repository's network
 * client as an UploadAction. It returns whatever the request yields after UploadDispatcher's
 * default handler transforms it.
 */
package app.imagefiles

import app.process.ImageProcessRepositoryImpl
import app.process.UploadAction
import app.process.UploadDispatcher
import app.network.NetworkClient
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun UploadImagesJob(
    imageProcessViewModel: ImageProcessViewModel,
    files: List<String>
): Any? {
    val repository = imageProcessViewModel.koinLazy.value as ImageProcessRepositoryImpl
    // Parts are named files[0], files[1] and so on in list order, and each carries the file's base
    // name and a multipart/form-data body read from disk.
    val parts = files.mapIndexed { index, s -> File(s)
        .asRequestBody("multipart/form-data".toMediaType()).let {
            MultipartBody.Part.createFormData("files[$index]", File(s).name, it)
        }
    }
    return (repository.networkClient.value as NetworkClient).request(
        UploadAction(repository, parts, null),
        transform = UploadDispatcher.DEFAULT_HANDLER
    )
}
