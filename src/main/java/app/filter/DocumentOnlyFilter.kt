/*
 * A singleton MimeTypeFileFilter whose accepted set is the eight MIME types returned below.
 */
package app.filter

import file.filter.MimeTypeFileFilter

/** Accepts document files (PDF, text, Word, Excel, PowerPoint) by MIME type. */
object DocumentOnlyFilter : MimeTypeFileFilter() {
    /**
     * A new array is built on each call. It holds the same set as MimeTypes.documentMimeTypes but
     * in a different order, so a type added to one list needs adding to the other.
     */
    override fun getMimeTypes(): Array<String> = arrayOf(
        "application/pdf",
        "text/plain",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    )
}
