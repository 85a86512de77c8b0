/*
 * Exposes the MediaSelection singleton as a constant to every implementing class.
 */
package app.media;

public interface MediaDefaults {
    public static final MediaSelection defaults = MediaSelection.instance;
}
