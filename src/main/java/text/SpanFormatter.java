package text;

import android.text.SpannableString;
import android.text.Spanned;

/** The text with each of the given spans over its whole length. */
public final class SpanFormatter {
    private SpanFormatter() {
    }

    public static CharSequence format(CharSequence text, Object[] spans) {
        SpannableString result = new SpannableString(text);
        for (Object span : spans) {
            result.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
