package app.media;

public interface MediaDefaults {
    public static final MediaSelection defaults = MediaSelection.instance;
    /** The same selection set under the name AlbumLoader reads. */
    public static final MediaSelection selection = defaults;
}
