package app.camera;

/** The bottom menu's buttons (album, shutter, redo, complete), answered by CaptureFragment. */
public interface BottomMenuInterface {
    void onClickAlbum();

    void onClickShutter();

    void onClickRedo();

    void onClickComplete();
}
