package imageloader;

import android.content.Context;

/** The code's name for Coil's app-wide image loader: with(context) gives it (coil.Coil.imageLoader). */
public abstract class ImageLoader implements RequestManager {
    public static ImageLoader with(Context context) {
        return new RequestManagerImpl(coil.Coil.imageLoader(context));
    }
}
