// Stands in for the video-quality query of androidx.camera.video.QualitySelector under Robolectric, where the
// stand-in cameras (StandInCamera) have no encoder profiles: each offers FHD, HD and SD at the usual sizes.
package stubs.shadows;

import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.List;

@Implements(QualitySelector.class)
public class ShadowQualitySelector {

    @Implementation
    protected static List<Quality> getSupportedQualities(CameraInfo cameraInfo) {
        return Arrays.asList(Quality.FHD, Quality.HD, Quality.SD);
    }

    @Implementation
    protected static boolean isQualitySupported(CameraInfo cameraInfo, Quality quality) {
        return getSupportedQualities(cameraInfo).contains(quality);
    }

    @Implementation
    protected static Size getResolution(CameraInfo cameraInfo, Quality quality) {
        if (quality == Quality.FHD) return new Size(1920, 1080);
        if (quality == Quality.HD) return new Size(1280, 720);
        if (quality == Quality.SD) return new Size(720, 480);
        return null;
    }
}
