package app.camera;

/** The capture screen as CameraController's callback (also named ExposureListener); captured frames go to it. */
public interface CameraState {
}
