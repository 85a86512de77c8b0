package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The capture screen's listener for the camera-provider future (kind 2, CaptureFragment.initView): once the provider is
 * ready it builds the Preview (into the screen's surface) and the ImageCapture, keeps them on the controller
 * and binds them to the activity.
 */
public final class CameraProviderListener implements Runnable {
    private final CameraController controller;
    private final ListenableFuture<ProcessCameraProvider> future;
    private final FragmentActivity activity;
    private final Preview.SurfaceProvider surfaceProvider;
    private final int kind;

    public CameraProviderListener(CameraController controller, ListenableFuture<ProcessCameraProvider> future, FragmentActivity activity,
            Preview.SurfaceProvider surfaceProvider, int kind) {
        this.controller = controller;
        this.future = future;
        this.activity = activity;
        this.surfaceProvider = surfaceProvider;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            controller.cameraProvider = future.get();
        } catch (Exception e) {
            throw new IllegalStateException("Camera provider unavailable", e);
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(surfaceProvider);
        controller.preview = preview;
        controller.imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(controller.getTargetSize())
                .build();
        controller.bindCamera(activity);
    }
}
