/*
 * Reacts to edits in the feedback screen's input fields, with mode choosing what happens. Modes 0
 * and 1 re-check the feedback activity's submit state, and any other mode writes the number of
 * characters left into a text view.
 */
package app.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralterix.android.word.ui.mine.FeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    /**
     * 0 or 1 require view to be a FeedbackActivity; any other value requires it to be a TextView,
     * or the cast fails.
     */
    public final int mode;
    public final KeyEvent.Callback view;

    public FeedbackTextWatcher(KeyEvent.Callback view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        switch (this.mode) {
            case 0: {
                FeedbackActivity.Companion.updateSubmitState((FeedbackActivity) this.view);
                break;
            }
            case 1: {
                FeedbackActivity.Companion.updateSubmitState((FeedbackActivity) this.view);
                break;
            }
            default: {
                //显示剩余可输入字数
                if (s != null) {
                    ((TextView) this.view).setText(String.valueOf(50 - s.length()));
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
