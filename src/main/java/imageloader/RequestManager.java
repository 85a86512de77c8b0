package imageloader;

import coil.request.Disposable;

/** The code's type for what ImageLoader.with gives: it loads a built request. */
public interface RequestManager {
    Disposable load(request.ImageRequest request);
}
