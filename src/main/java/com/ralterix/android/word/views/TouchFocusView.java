package com.ralterix.android.word.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;

/**
 * Draws four corner brackets and a centre cross, scaled by scale. All coordinates come from
 * getWidth(), so the view is assumed square.
 */
public final class TouchFocusView extends View {
    public final float cornerSize;
    public float armLength;
    public float scale;
    public final Paint paint = new Paint();
    public final Path path = new Path();

    public TouchFocusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cornerSize = 5.0f;
        this.scale = 1.0f;
        this.paint.setColor(context.getColor(R.color.white));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(5.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // With scale 1 the square is half the width. getWidth()/2 is integer division, so odd
        // widths truncate. For example, width 200 gives fWidth 100, armLength 50, inset 50 and f2
        // 55.
        float fWidth = (getWidth() / 2) * this.scale;
        // The arm length of each bracket and cross stroke: half
        // the square's side.
        this.armLength = fWidth / 2;
        float width = (getWidth() / 2) - fWidth;
        // The path is reset on every draw so strokes from earlier frames do not pile up.
        this.path.reset();
        float f = this.cornerSize;
        float f2 = width + f;
        // Each corner is two strokes of length armLength meeting at the corner, inset by
        // cornerSize inside the square.
        this.path.moveTo(f2, this.armLength + f2);
        this.path.lineTo(f2, f2);
        this.path.lineTo(f2 + this.armLength, f2);
        this.path.moveTo((getWidth() - this.cornerSize) - this.armLength - width, f2);
        this.path.lineTo((getWidth() - this.cornerSize) - width, f2);
        this.path.lineTo((getWidth() - this.cornerSize) - width, this.armLength + width + this.cornerSize);
        this.path.moveTo((getWidth() - this.cornerSize) - width, (getWidth() - this.cornerSize) - this.armLength - width);
        this.path.lineTo((getWidth() - this.cornerSize) - width, (getWidth() - this.cornerSize) - width);
        this.path.lineTo((getWidth() - this.cornerSize) - this.armLength - width, (getWidth() - this.cornerSize) - width);
        this.path.moveTo(this.armLength + f2, (getWidth() - this.cornerSize) - width);
        this.path.lineTo(f2, (getWidth() - this.cornerSize) - width);
        this.path.lineTo(f2, (getWidth() - this.armLength) - this.cornerSize - width);
        // The centre cross has arms of armLength on each side of the midpoint.
        float width2 = getWidth() / 2;
        this.path.moveTo(width2 - this.armLength, width2);
        this.path.lineTo(width2 + this.armLength, width2);
        this.path.moveTo(width2, width2 - this.armLength);
        this.path.lineTo(width2, width2 + this.armLength);
        canvas.drawPath(this.path, this.paint);
    }
}
