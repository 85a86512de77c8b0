package events;

/** Asks the preview page showing the image at {@code data} to rotate it. */
public final class ImageEditEvent {
    public final String data;

    public ImageEditEvent(String data) {
        this.data = data;
    }
}
