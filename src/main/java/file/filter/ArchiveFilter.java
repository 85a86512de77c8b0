package file.filter;

/**
 * Accepts existing files whose MIME type is 7z, zip or rar, through the shared MimeTypeFileFilter
 * check.
 */
public final class ArchiveFilter extends MimeTypeFileFilter {

    public static final ArchiveFilter INSTANCE = new ArchiveFilter();

    @Override
    public final String[] getMimeTypes() {
        // A new array is returned on each call.
        return new String[]{"application/x-7z-compressed", "application/zip", "application/vnd.rar"};
    }
}
