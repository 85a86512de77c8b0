// Stands in for com.allen.library.shape.ShapeFrameLayout (SuperTextView, not served on Maven Central).
// Placeholder from the start helper so the bindings compile; the stubs helper's version replaces it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeFrameLayout extends android.widget.FrameLayout {

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
