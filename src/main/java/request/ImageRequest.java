package request;

/** The code's name for a built image request (ImageRequestBuilder.build): the Coil request it holds. */
public final class ImageRequest {
    public final coil.request.ImageRequest request;

    public ImageRequest(coil.request.ImageRequest request) {
        this.request = request;
    }
}
