// Stands in for com.allen.library.shape.ShapeConstraintLayout (SuperTextView, not served on Maven Central).
// Placeholder from the start helper so the bindings compile; the stubs helper's version replaces it.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
