package app.camera;

import android.content.Context;
import android.util.Size;

/** Sizes the camera and album screens compute from the display and the camera's resolutions. */
public final class CameraScreenSizes {
    private CameraScreenSizes() {
    }

    /** The album directory panel's off-screen translationY: the full screen height. */
    public static float screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The output size for a requested width x height: the request itself when it fits in the best supported
     * resolution, else the request scaled down (same aspect) to fit inside it.
     */
    public static Size fitInside(Size best, float width, float height) {
        float scale = Math.min(1f, Math.min(best.getWidth() / width, best.getHeight() / height));
        return new Size(Math.round(width * scale), Math.round(height * scale));
    }
}
