package events;

/** Asks the preview page showing the image at {@code data} to switch to or from cropping. */
public final class CropImageEvent {
    public final String data;

    public CropImageEvent(String data) {
        this.data = data;
    }
}
