// Stands in for com.allen.library.shape.ShapeLinearLayout (SuperTextView, not served on Maven Central).
// Placeholder from the start helper so the bindings compile; the stubs helper's version replaces it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
