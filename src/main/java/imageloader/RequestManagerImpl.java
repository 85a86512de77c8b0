package imageloader;

import coil.request.Disposable;
import coil.request.ImageRequest;

/** The loader ImageLoader.with gives: load enqueues a built request on Coil's loader. */
public final class RequestManagerImpl extends ImageLoader {
    private final coil.ImageLoader loader;

    RequestManagerImpl(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public Disposable load(ImageRequest request) {
        return loader.enqueue(request);
    }

    @Override
    public Disposable load(request.ImageRequest request) {
        return loader.enqueue(request.request);
    }
}
