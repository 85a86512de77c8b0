package file.filter;

public final class AudioFileFilter extends MimeTypeFileFilter {

    public static final AudioFileFilter INSTANCE = new AudioFileFilter();

    @Override
    public final String[] getMimeTypes() {
        return new String[]{"audio/*"};
    }
}
