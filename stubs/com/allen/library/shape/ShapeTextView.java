// Stands in for com.allen.library.shape.ShapeTextView (SuperTextView, not served on Maven Central).
// Placeholder from the start helper so the bindings compile; the stubs helper's version replaces it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
