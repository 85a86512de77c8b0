package file.filter;

public final class ImageFilter extends MimeTypeFileFilter {

    public static final ImageFilter INSTANCE = new ImageFilter();

    @Override
    public final String[] getMimeTypes() {
        return new String[]{"image/*"};
    }
}
