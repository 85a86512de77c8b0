/*
 * Runs the phone login screen. createContentView inflates and checks the layout and stores the
 * binding. initData fills the agreement checkbox with two tappable policy links. bindListeners
 * attaches text watchers to the phone and code fields and click handlers to the back, WeChat,
 * phone-login and send-code views. observeData starts two coroutines in the lifecycleScope. The
 * static helpers take the activity as a parameter: validateInput checks the fields in a fixed
 * order and gates on the agreement checkbox, and updateLoginButton enables and recolors the login
 * button from the field contents.
 */
package com.ralterix.android.word.ui.mine;

import mine.AgreementConfirmAction;
import app.mine.LoginRequestCoroutine;
import app.mine.LoginStateBlock;
import app.mine.LoginClickListener;
import app.mine.LoginTextWatcher;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.common.AppDialogs;
import app.common.LinkSpan;

import com.allen.library.shape.ShapeTextView;
import util.Tips;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityLoginBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.viewmodel.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.CoroutineLauncher;
import util.ViewExtensions;

import text.SpanFormatter;

import actions.MultiClickListener;

import app.ui.action.ViewModelProviderLambda;

import kotlin.text.StringsKt;

import urls.PolicyLinks;

import app.util.ShapeStyles;

public final class LoginActivity extends BaseActivity {
    /**
     * Null until createContentView assigns it; every reader checks it and throws an
     * uninitialized-property exception on null.
     */
    public ActivityLoginBinding binding;
    /**
     * Created on the first getValue() under SYNCHRONIZED locking, so the provider lambda runs at
     * most once.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 19));

    public LoginActivity() {
        // Second lazy value is created but never kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 20));
    }

    /**
     * Returns true only when the phone is non-blank and exactly 11 characters long, the code is
     * non-blank (checked only when checkCode is true), and the agreement checkbox is ticked. The
     * checks run in that order, and the first failure shows one tip and returns false. Example: a
     * 10-character phone stops at the format tip even if the code is empty.
     */
    public static final boolean validateInput(LoginActivity loginActivity, boolean checkCode) {
        ActivityLoginBinding activityLoginBinding = loginActivity.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable phoneText = activityLoginBinding.editPhone.getText();
        String phone = "";
        // A null Editable leaves phone as the empty string, which then fails the blank check.
        if (phoneText == null || (phone = phoneText.toString()) == null) {
            phone = "";
        }
        ActivityLoginBinding activityLoginBinding2 = loginActivity.binding;
        if (activityLoginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable codeText = activityLoginBinding2.editVerifyCode.getText();
        String code = "";
        // The code gets the same null fallback; an empty code only matters when checkCode is true.
        if (codeText != null) {
            String codeString = codeText.toString();
            if (codeString != null) {
                code = codeString;
            }
        }
        if (StringsKt.isBlank(phone)) {
            Tips.show(loginActivity, "请输入手机号码", null, 14);
            return false;
        } else if (phone.length() != 11) {
            Tips.show(loginActivity, "手机号码格式不正确", null, 14);
            return false;
        } else if (!checkCode || !StringsKt.isBlank(code)) {
            ActivityLoginBinding activityLoginBinding3 = loginActivity.binding;
            if (activityLoginBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (activityLoginBinding3.checkbox.isChecked()) {
                return true;
            } else {
                // Agreement not accepted yet: ask the user first
                ((LoginViewModel) loginActivity.viewModel$delegate.getValue()).getClass();
                // The dialog shows the agreement text built by LoginViewModel and gets an
                // AgreementConfirmAction carrying this activity and the original checkCode. False
                // is still returned here, whatever the user chooses in the dialog.
                AppDialogs.showAgreementDialog(loginActivity, LoginViewModel.buildAgreementText(loginActivity), new AgreementConfirmAction(0, loginActivity, checkCode));
                return false;
            }
        } else {
            Tips.show(loginActivity, "请输入验证码", null, 14);
            return false;
        }
    }

    /**
     * Enables btn_phone_login only when both the phone and code fields hold at least one
     * character. The button is painted primaryColor when enabled and primaryTransColor when
     * disabled. All three branches do the same two steps with the computed flag. Example: a phone
     * of "13800138000" with an empty code takes the middle branch, so the button is disabled and
     * gets the transparent tint. Unlike validateInput, no length or blank check is made here.
     */
    public static final void updateLoginButton(LoginActivity loginActivity) {
        boolean enabled;
        ActivityLoginBinding activityLoginBinding = loginActivity.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (String.valueOf(activityLoginBinding.editPhone.getText()).length() > 0) {
            ActivityLoginBinding activityLoginBinding2 = loginActivity.binding;
            if (activityLoginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (String.valueOf(activityLoginBinding2.editVerifyCode.getText()).length() > 0) {
                enabled = true;
                ActivityLoginBinding activityLoginBinding3 = loginActivity.binding;
                if (activityLoginBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLoginBinding3.btnPhoneLogin.setEnabled(enabled);
                ActivityLoginBinding activityLoginBinding4 = loginActivity.binding;
                if (activityLoginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShapeTextView shapeTextView = activityLoginBinding4.btnPhoneLogin;
                Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnPhoneLogin");
                ShapeStyles.setSolidColor(shapeTextView, enabled ? R.color.primaryColor : R.color.primaryTransColor);
            } else {
                enabled = false;
                ActivityLoginBinding activityLoginBinding32 = loginActivity.binding;
                if (activityLoginBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLoginBinding32.btnPhoneLogin.setEnabled(enabled);
                ActivityLoginBinding activityLoginBinding42 = loginActivity.binding;
                if (activityLoginBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShapeTextView shapeTextView2 = activityLoginBinding42.btnPhoneLogin;
                Intrinsics.checkNotNullExpressionValue(shapeTextView2, "btnPhoneLogin");
                ShapeStyles.setSolidColor(shapeTextView2, enabled ? R.color.primaryColor : R.color.primaryTransColor);
            }
        } else {
            enabled = false;
            ActivityLoginBinding activityLoginBinding32 = loginActivity.binding;
            if (activityLoginBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLoginBinding32.btnPhoneLogin.setEnabled(enabled);
            ActivityLoginBinding activityLoginBinding42 = loginActivity.binding;
            if (activityLoginBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeTextView shapeTextView22 = activityLoginBinding42.btnPhoneLogin;
            Intrinsics.checkNotNullExpressionValue(shapeTextView22, "btnPhoneLogin");
            ShapeStyles.setSolidColor(shapeTextView22, enabled ? R.color.primaryColor : R.color.primaryTransColor);
        }
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void observeData() {
        // Both blocks run in the activity's lifecycleScope, side by side. LoginRequestCoroutine
        // receives this activity and a null, and LoginStateBlock receives this activity alone. The
        // 3 is passed to CoroutineLauncher as given.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoginRequestCoroutine(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoginStateBlock(this), 3);
    }

    /**
     * Answers BaseActivity's title hook with false for this screen.
     */
    @Override
    public final boolean shouldShowTitle() {
        return false;
    }

    @Override
    public final View createContentView() {
        // The lookups run in layout order and id keeps the last id tried, so the exception names
        // the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        int id = R.id.app_name;
        // app_name, ll_phone and ll_sms are only required to exist; the binding does not keep
        // them.
        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.btn_phone_login;
            ShapeTextView btnPhoneLogin = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
            if (btnPhoneLogin != null) {
                id = R.id.btn_send_code;
                AppCompatTextView btnSendCode = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                if (btnSendCode != null) {
                    id = R.id.btn_wechat_login;
                    TextView btnWechatLogin = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (btnWechatLogin != null) {
                        id = R.id.checkbox;
                        AppCompatCheckBox agreementBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, id);
                        if (agreementBox != null) {
                            id = R.id.edit_phone;
                            AppCompatEditText editPhone = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
                            if (editPhone != null) {
                                id = R.id.edit_verify_code;
                                AppCompatEditText editVerifyCode = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
                                if (editVerifyCode != null) {
                                    id = R.id.iv_back;
                                    AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                    if (ivBack != null) {
                                        id = R.id.ll_phone;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                            id = R.id.ll_sms;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                                                // The root must be a ConstraintLayout. binding is
                                                // assigned before the root is returned, so the later
                                                // hooks can read it.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                this.binding = new ActivityLoginBinding(root, btnPhoneLogin, btnSendCode, btnWechatLogin, agreementBox, editPhone, editVerifyCode, ivBack);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if edit_verify_code is absent, id is R.id.edit_verify_code at this point, and
        // the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        super.initData();
        ActivityLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // LinkMovementMethod lets the clickable spans in the checkbox label receive taps; without
        // it, the spans get no clicks.
        activityLoginBinding.checkbox.setMovementMethod(LinkMovementMethod.getInstance());
        ((LoginViewModel) this.viewModel$delegate.getValue()).getClass();
        // The label is built from a fixed prefix, the user-agreement link, a joining character and
        // the privacy-policy link. SpanFormatter wraps each link text with a LinkSpan that holds
        // the URL from PolicyLinks, the resolved primaryColor and a title.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意");
        spannableStringBuilder.append(SpanFormatter.format("《用户协议》", new Object[]{new LinkSpan(PolicyLinks.userAgreement(), getColor(R.color.primaryColor), "用户协议")}));
        spannableStringBuilder.append("和");
        spannableStringBuilder.append(SpanFormatter.format("《隐私政策》", new Object[]{new LinkSpan(PolicyLinks.privacyPolicy(), getColor(R.color.primaryColor), "隐私政策")}));
        // SpannedString takes an immutable copy of the builder's text and spans for the label.
        activityLoginBinding.checkbox.setText(new SpannedString(spannableStringBuilder));
    }

    @Override
    public final void bindListeners() {
        ActivityLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both LoginTextWatcher instances are built on this activity: 0 watches the phone field
        // and 1 the code field.
        TextView textView = activityLoginBinding.editPhone;
        Intrinsics.checkNotNullExpressionValue(textView, "editPhone");
        textView.addTextChangedListener(new LoginTextWatcher(this, 0));
        TextView textView2 = activityLoginBinding.editVerifyCode;
        Intrinsics.checkNotNullExpressionValue(textView2, "editVerifyCode");
        textView2.addTextChangedListener(new LoginTextWatcher(this, 1));
        AppCompatImageView appCompatImageView = activityLoginBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBack");
        // LoginClickListener numbers 0, 1 and 2 go to back, phone login and send code. WeChat
        // login instead uses MultiClickListener with 5, the binding and this activity.
        ViewExtensions.onClick(appCompatImageView, new LoginClickListener(0, this));
        TextView textView3 = activityLoginBinding.btnWechatLogin;
        Intrinsics.checkNotNullExpressionValue(textView3, "btnWechatLogin");
        ViewExtensions.onClick(textView3, new MultiClickListener(5, activityLoginBinding, this));
        ShapeTextView shapeTextView = activityLoginBinding.btnPhoneLogin;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnPhoneLogin");
        ViewExtensions.onClick(shapeTextView, new LoginClickListener(1, this));
        AppCompatTextView appCompatTextView = activityLoginBinding.btnSendCode;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnSendCode");
        ViewExtensions.onClick(appCompatTextView, new LoginClickListener(2, this));
    }
}
