// Stands in for the CameraX camera service under Robolectric, where no camera is found: a shadow of
// androidx.camera.lifecycle.ProcessCameraProvider that hands out a provider at once, lists a back and a front
// camera, and binds use cases to a stand-in Camera (see StandInCamera). Register with
// @Config(shadows = {ShadowProcessCameraProvider.class, ShadowImageCapture.class, ShadowQualitySelector.class}).
package stubs.shadows;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Implements(ProcessCameraProvider.class)
public class ShadowProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final CameraInfo back = StandInCamera.info(CameraSelector.LENS_FACING_BACK);
    private final CameraInfo front = StandInCamera.info(CameraSelector.LENS_FACING_FRONT);
    private final List<UseCase> bound = new ArrayList<>();

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl()));
        }
        return Futures.immediateFuture(instance);
    }

    /**
     * A fixed back and front camera on every device, where CameraX lists only the cameras it
     * finds.
     */
    @Implementation
    protected List<CameraInfo> getAvailableCameraInfos() {
        return Arrays.asList(back, front);
    }

    /**
     * The owner is ignored and nothing follows its lifecycle, unlike CameraX; any selector not
     * asking for the front lens gets the back camera, where CameraX throws when no camera matches.
     */
    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Integer facing = selector.getLensFacing();
        CameraInfo info = facing != null && facing == CameraSelector.LENS_FACING_FRONT ? front : back;
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
        return StandInCamera.camera(info);
    }

    @Implementation
    protected boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    @Implementation
    protected void unbindAll() {
        bound.clear();
    }

    /** The use cases bound now. */
    public List<UseCase> getBoundUseCases() {
        return Collections.unmodifiableList(bound);
    }

    @Resetter
    public static void reset() {
        instance = null;
    }
}
