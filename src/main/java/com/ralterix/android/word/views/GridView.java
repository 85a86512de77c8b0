/*
 * Draws a rule-of-thirds grid over the view's area. There are two horizontal and two vertical
 * one-pixel lines, at one third and two thirds of the view's size. The `Paint` is set up once in
 * the constructor (anti-aliased, stroke style, colour from `transparentWhite60`) and reused by
 * every `onDraw`. `setPaint` can replace it, and `onDraw` needs it to be non-null.
 */
package com.ralterix.android.word.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;

public final class GridView extends View {
    public Paint paint;

    public GridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint();
        Paint paint = this.paint;
        if (paint != null) {
            paint.setAntiAlias(true);
        }
        Paint paint2 = this.paint;
        if (paint2 != null) {
            paint2.setStyle(Paint.Style.STROKE);
        }
        Paint paint3 = this.paint;
        if (paint3 != null) {
            paint3.setStrokeWidth(1.0f);
        }
        Paint paint4 = this.paint;
        if (paint4 != null) {
            paint4.setColor(ContextCompat.getColor(context, R.color.transparentWhite60));
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        float f = 0.33333334f;
        // Two passes: the first uses f = 1/3, then f becomes 2/3 for the second. For height 300
        // and width 600, horizontal lines fall at y = 100 and 200, and vertical lines at x = 200
        // and 400.
        for (int i = 0; i < 2; i++) {
            float f2 = f * height;
            Paint paint = this.paint;
            // Throws `NullPointerException` if `setPaint(null)` was called before this draw.
            Intrinsics.checkNotNull(paint);
            canvas.drawLine(0.0f, f2, 1.0f * width, f2, paint);
            float f3 = width * f;
            Paint paint2 = this.paint;
            Intrinsics.checkNotNull(paint2);
            canvas.drawLine(f3, 0.0f, f3, 1.0f * height, paint2);
            f = 0.6666667f;
        }
    }

    public final Paint getPaint() {
        return this.paint;
    }

    /**
     * Accepts null; the next `onDraw` would then fail.
     */
    public final void setPaint(Paint paint) {
        this.paint = paint;
    }
}
