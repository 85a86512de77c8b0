package file.filter;

/**
 * Accepts existing files of any audio subtype, using the same pattern as AudioFileFilter.
 */
public final class AudioOnlyFilter extends MimeTypeFileFilter {

    public static final AudioOnlyFilter INSTANCE = new AudioOnlyFilter();

    @Override
    public final String[] getMimeTypes() {
        return new String[]{"audio/*"};
    }
}
