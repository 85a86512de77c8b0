package app.datastore

import kotlinx.coroutines.CoroutineScope

/** Reads the camera grid switch (null until first saved) for CaptureFragment.initView. */
class CameraPreviewTask(private val holder: PreferenceHolder) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? = holder.load()
}
