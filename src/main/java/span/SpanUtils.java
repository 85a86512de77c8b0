package span;

import android.text.SpannableString;
import android.text.Spanned;

/** Span helpers of the agreement texts. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The text with one span over all of it. */
    public static SpannableString withSpan(CharSequence text, Object span) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
