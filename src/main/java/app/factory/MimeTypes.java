/*
 * Holds constant MIME type and extension arrays for document and media selection; the class has no
 * instances.
 */
package app.factory;

/** The MIME sets of app.media.MediaSelection. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static final String[] documentMimeTypes = {
            "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"};
    /**
     * Parallel to documentMimeTypes: index i of both arrays names the same format, for example
     * index 2 is docx.
     */
    public static final String[] documentExtensions = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"};
    /**
     * Media selection accepts PDF only.
     */
    public static final String[] mediaMimeTypes = {"application/pdf"};
}
