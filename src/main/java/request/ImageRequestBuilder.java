package request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;

/**
 * The code's builder of a Coil request: the caller sets model, target and the placeholder/error
 * image (resource id or drawable) and build() makes the coil ImageRequest.
 */
public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object model;
    public int placeholderResId;
    public Drawable placeholderDrawable;
    public int errorResId;
    public Drawable errorDrawable;
    public coil.target.Target listener;
    public Drawable fallbackDrawable;
    public coil.transition.Transition.Factory transitionOptions;
    public coil.size.Size overrideSize;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public ImageRequestBuilder into(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public request.ImageRequest build() {
        builder.data(model);
        if (placeholderDrawable != null) {
            builder.placeholder(placeholderDrawable);
        } else if (placeholderResId != 0) {
            builder.placeholder(placeholderResId);
        }
        if (errorDrawable != null) {
            builder.error(errorDrawable);
        } else if (errorResId != 0) {
            builder.error(errorResId);
        }
        if (listener != null) {
            builder.target(listener);
        }
        if (fallbackDrawable != null) {
            builder.fallback(fallbackDrawable);
        }
        if (transitionOptions != null) {
            builder.transitionFactory(transitionOptions);
        }
        if (overrideSize != null) {
            builder.size(overrideSize);
        }
        return new request.ImageRequest(builder.build());
    }
}
