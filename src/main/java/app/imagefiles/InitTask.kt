package app.imagefiles

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class InitTask(
    private val context: Context,
    private val callback: (File) -> Unit,
) {
    suspend fun run() {
        // The listing runs on the IO dispatcher so the caller's thread is not blocked.
        withContext(Dispatchers.IO) {
            ListFilesSuspend(context, callback).run()
        }
    }
}
