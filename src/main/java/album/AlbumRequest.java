package album;

import kotlin.jvm.functions.Function1;

/**
 * A MediaStore request part under one name, chosen by kind: kind 3 turns a top-level MIME type into
 * its selection on the column given as text ("image" gives mime_type like 'image/%'); kind 4 carries
 * the selection of a path query as text.
 */
public final class AlbumRequest implements Function1<Object, Object> {
    public final String text;
    public final int kind;

    public AlbumRequest(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        return text + " like '" + type + "/%'";
    }
}
