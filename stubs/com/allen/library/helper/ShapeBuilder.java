// Stands in for com.allen.library.helper.ShapeBuilder of SuperTextView (com.github.lygttpod, not served):
// the shape settings of a Shape* view, drawn as a GradientDrawable background.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    public int solidColor;
    public float cornersRadius;
    public int strokeWidth;
    public int strokeColor;

    /** Draws the solid colour, corners and stroke as the view's background. */
    public void apply(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    /** Takes the solid colour of a plain colour background set in the layout, and draws the shape. */
    public static ShapeBuilder of(View view) {
        ShapeBuilder builder = new ShapeBuilder();
        if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            builder.solidColor = ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
            builder.apply(view);
        }
        return builder;
    }
}
