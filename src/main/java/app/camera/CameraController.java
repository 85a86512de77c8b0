/*
 * Holds CameraX state for a back-camera photo screen. bindCamera applies the flash mode, unbinds
 * any earlier use cases, binds preview and image capture to an activity lifecycle, and then sets
 * the zoom. getTargetSize turns the display width and an aspect-ratio case into a target box,
 * using findBestResolution to get the resolution of the highest video quality the camera supports.
 * takePhoto hands a capture to PhotoCaptureCallback. cameraProvider and imageCapture are public
 * and are never assigned here, so callers must set them before these methods.
 */
package app.camera;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.koin.core.component.KoinComponent;
import config.AspectRatio;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;
import kotlin.NoWhenBranchMatchedException;
import com.ralterix.android.word.ui.camera.PhotoCaptureCallback;

public final class CameraController implements KoinComponent {
    public final Context context;
    public final CameraSelector cameraSelector;
    /**
     * Must be non-null before findBestResolution or getTargetSize is called, since both reach
     * checkNotNull on it and throw NullPointerException otherwise.
     */
    public ProcessCameraProvider cameraProvider;
    public CameraState cameraState;
    public ImageCapture imageCapture;
    public ExecutorService cameraExecutor;
    public Preview preview;
    public Camera camera;
    /**
     * Filled by findBestResolution with the qualities the chosen camera reports; the loop there
     * reads it back through this field.
     */
    public List supportedQualities;
    public final AspectRatio aspectRatio;
    /**
     * Applied to the bound camera after each successful bindCamera; 1.0 leaves the view unzoomed.
     */
    public final float zoomRatio;
    /**
     * Multiplies both display dimensions in getTargetSize; at 1.0 the box starts from the full
     * screen size.
     */
    public final float scaleFactor;
    public List qualities;
    /**
     * Copied into imageCapture only at the start of bindCamera, so a change takes effect on the
     * next bind.
     */
    public int flashMode;

    public int exposureIndex;

    public CameraController(Context context) {
        this.context = context;
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
        this.cameraSelector = cameraSelector;
        this.flashMode = ImageCapture.FLASH_MODE_OFF;
        this.aspectRatio = AspectRatio.RATIO_3_4;
        this.scaleFactor = 1.0F;
        this.zoomRatio = 1.0F;

        Quality fhd = Quality.FHD;
        QualitySelector fhdSelector = QualitySelector.from(fhd, FallbackStrategy.lowerQualityThan(fhd));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fhdSelector, "from(...)");
    }

    /**
     * Unbinds everything first so that binding preview and capture again cannot clash with use
     * cases from an earlier call. If cameraProvider is null, checkNotNull throws, the catch
     * swallows it, and camera keeps its old value. Any other binding failure is swallowed the same
     * way, so the caller gets no signal.
     */
    public final void bindCamera(FragmentActivity fragmentActivity) {
        ImageCapture imageCapture = this.imageCapture;
        if (imageCapture != null) {
            imageCapture.setFlashMode(this.flashMode);
        }

        try {
            ProcessCameraProvider cameraProvider = this.cameraProvider;
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }

            ProcessCameraProvider provider = this.cameraProvider;
            Camera bound = provider != null
                    ? provider.bindToLifecycle(
                            fragmentActivity, this.cameraSelector,
                            this.preview, this.imageCapture)
                    : null;

            kotlin.jvm.internal.Intrinsics.checkNotNull(bound);
            this.camera = bound;
            // Zoom can only be set once the bind succeeds, because camera control comes from the
            // bound camera.
            bound.getCameraControl().setZoomRatio(zoomRatio);
        } catch (Exception unused) {
        }
    }

    /**
     * Takes the screen width times scaleFactor and derives a height from the aspect-ratio case. It
     * then passes that box, with the best camera resolution, to CameraScreenSizes.fitInside. For
     * example, a 1080-pixel-wide screen gives 1080 x 1440 in case 1 and 1080 x 1920 in case 2.
     * Case 3 skips the camera and returns the scaled screen size.
     */
    public final Size getTargetSize() {
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        float width = context.getResources().getDisplayMetrics().widthPixels * this.scaleFactor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        float height = context.getResources().getDisplayMetrics().heightPixels * this.scaleFactor;

        AspectRatio aspectRatio = this.aspectRatio;
        switch (aspectRatio.ordinal()) {
            case 0:
                return CameraScreenSizes.fitInside(findBestResolution(), width, width);
            case 1:
                return CameraScreenSizes.fitInside(findBestResolution(), width, 4 * width / 3);
            case 2:
                return CameraScreenSizes.fitInside(findBestResolution(), width, 16 * width / 9);
            case 3:
                return new Size((int) width, (int) height);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the first entry of getAvailableCameraInfos for the back-camera selector and the second
     * entry otherwise. With the selector fixed in the constructor, that is always index 0.
     */
    public final Size findBestResolution() {
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(cameraProvider);
        List<CameraInfo> availableCameraInfos = cameraProvider.getAvailableCameraInfos();
        CameraSelector selected = this.cameraSelector;

        CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
        int index = 0;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(selected, backCamera)) {
            index = 1;
        }
        CameraInfo cameraInfo = availableCameraInfos.get(index);

        // Repeats the same lookup rule, so qualityCameraInfo is the same list entry as cameraInfo.
        ProcessCameraProvider provider = this.cameraProvider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(provider);
        List<CameraInfo> cameraInfos = provider.getAvailableCameraInfos();
        int qualityIndex = !kotlin.jvm.internal.Intrinsics.areEqual(this.cameraSelector, backCamera) ? 1 : 0;
        CameraInfo qualityCameraInfo = cameraInfos.get(qualityIndex);

        List supportedQualities = QualitySelector.getSupportedQualities(qualityCameraInfo);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportedQualities, "getSupportedQualities(...)");
        this.supportedQualities = supportedQualities;
        // Preferred qualities, highest first, kept only where the camera supports them
        Quality[] preferred = {Quality.UHD, Quality.FHD, Quality.HD, Quality.SD};
        Iterable candidates = new ArrayList<>(Arrays.asList(preferred));
        ArrayList available = new ArrayList();

        for (Object next : candidates) {
            Quality quality = (Quality) next;
            List<Quality> supported = this.supportedQualities;
            if (supported == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("supportedQualities");
                throw null;
            }
            if (supported.contains(quality)) {
                available.add(next);
            }
        }
        // The first kept entry is the highest supported quality; a camera with only FHD and HD
        // gives FHD's size. If the camera supports none of the four, get(0) throws
        // IndexOutOfBoundsException.
        Size resolution = QualitySelector.getResolution(cameraInfo, (Quality) available.get(0));
        kotlin.jvm.internal.Intrinsics.checkNotNull(resolution);
        return resolution;
    }

    /** Takes one picture on the camera executor; the frame goes to the screen through PhotoCaptureCallback. */
    public final void takePhoto() {
        // Builds a new File for the pages directory on every call; imageCapture must already be
        // assigned, or this throws NullPointerException.
        imageCapture.takePicture(cameraExecutor, new PhotoCaptureCallback(this, new File(util.AppFiles.pagesDir(context))));
    }

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
