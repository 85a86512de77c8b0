/*
 * Builds, once at class initialization, the selection strings used for media queries: image,
 * image-and-video, apk, document, media and an empty one. The of method writes one of the two
 * image selections into an album request.
 */
package app.media;

import album.AlbumRequest;
import app.factory.MimeTypes;
import kotlin.collections.ArraysKt;
import mediaquery.Selections;

public final class MediaSelection {
    public static final MediaSelection instance = new MediaSelection();
    public static final String imageSelection;
    public static final String imageAndVideoSelection;
    public static final String noSelection;
    public static final String apkSelection;
    public static final String documentSelection;
    public static final String mediaSelection;
    public static final String documentProjection;

    static {
        imageSelection = Selections.typeSelection("image");
        Selections.typeSelection("audio");
        Selections.typeSelection("video");
        // joinToString is called with an empty separator, no limit (-1), and parentheses as prefix
        // and postfix. The result is "(" plus the transformed "image" plus the transformed "video"
        // plus ")", with the AlbumRequest instance acting as the transform.
        imageAndVideoSelection = ArraysKt.joinToString(new String[]{"image", "video"}, "", "(", ")", -1, "...", (kotlin.jvm.functions.Function1) new AlbumRequest("mime_type", 3));
        noSelection = Selections.selectionOf(new String[]{});
        apkSelection = Selections.equalsSelection("application/vnd.android.package-archive", "mime_type");
        String[] docs = MimeTypes.documentMimeTypes;
        Selections.selectionOf(docs);
        // documentSelection is built from the extension list, while documentProjection below uses
        // the MIME type list.
        documentSelection = Selections.selectionOf(MimeTypes.documentExtensions);
        mediaSelection = Selections.selectionOf(MimeTypes.mediaMimeTypes);
        documentProjection = Selections.selectionOf(docs);
        StringBuilder builder = new StringBuilder();
        Selections.appendSelection(builder, FileQueryBuilder.groupQuery);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder.toString(), "toString(...)");
    }

    /** Fills AlbumLoader's request with the images selection (images and videos when withVideo). */
    public static app.request.AlbumRequest of(boolean withVideo, app.request.AlbumRequest request) {
        // The request is changed in place, and the same object is returned.
        request.mimeSelection = withVideo ? imageAndVideoSelection : imageSelection;
        return request;
    }
}
