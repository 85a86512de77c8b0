// Stands in for the camera sensor behind androidx.camera.core.ImageCapture under Robolectric: a shadow whose
// takePicture(Executor, OnImageCapturedCallback) answers with a frame read from an image file, so capture runs
// through the app's own callback. A test names the file with setFrameFile; with none (or an unreadable
// one) the capture fails as a camera without a frame would (onError, ERROR_CAPTURE_FAILED).
package stubs.shadows;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.util.concurrent.Executor;

@Implements(ImageCapture.class)
public class ShadowImageCapture {
    private static File frameFile;

    public static void setFrameFile(File file) {
        frameFile = file;
    }

    @Implementation
    protected void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        executor.execute(() -> {
            File file = frameFile;
            Bitmap bitmap = file != null ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (bitmap == null) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED,
                        "No camera frame: " + file, null));
            } else {
                callback.onCaptureSuccess(StandInCamera.frame(bitmap));
            }
        });
    }

    @Resetter
    public static void reset() {
        frameFile = null;
    }
}
