package events;

/** Posted by the image-process screen: {@code cleared} drops the captured photos, {@code added} adds to them. */
public final class ImageProcessEvent {
    public final boolean added;
    public final boolean cleared;

    /** The Kotlin default-argument form the posters use: bit 0 defaults added, bit 1 cleared (to false). */
    public ImageProcessEvent(boolean added, boolean cleared, int mask) {
        this.added = (mask & 1) == 0 && added;
        this.cleared = (mask & 2) == 0 && cleared;
    }
}
