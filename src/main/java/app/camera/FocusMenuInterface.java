package app.camera;

/** The exposure slider of the focus box: progress 0..100, 50 neutral. */
public interface FocusMenuInterface {
    void onExposureChange(int progress);
}
