/*
 * Holds the context for media store queries and inherits the shared defaults constant.
 */
package app.media;

import android.content.Context;

public final class MediaStoreProvider implements MediaDefaults {
    public final Context context;

    public MediaStoreProvider(Context context) {
        this.context = context;
    }
}
