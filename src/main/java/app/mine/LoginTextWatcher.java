/*
 * Refreshes the login button after each text change in a login field. Both mode branches make the
 * same call, so mode does not change the behaviour, and the other two callbacks do nothing.
 */
package app.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralterix.android.word.ui.mine.LoginActivity;

public final class LoginTextWatcher implements TextWatcher {
    public final int mode;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Every mode, including values other than 0, calls updateLoginButton once per edit.
        switch (mode){
            case 0: {
                LoginActivity.updateLoginButton(this.activity);
                break;
            }
            default: {
                LoginActivity.updateLoginButton(this.activity);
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
