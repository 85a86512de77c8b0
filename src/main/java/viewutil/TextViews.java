package viewutil;

import android.widget.TextView;

/** TextView helpers. */
public final class TextViews {
    private TextViews() {
    }

    /** Sets the text colour from a colour resource. */
    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(view.getContext().getColor(colorRes));
    }
}
