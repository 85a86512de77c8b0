/*
 * Binds the login screen: a ConstraintLayout root with phone and code input fields, a code-sending
 * text view, two login buttons of different classes, an agreement checkbox and a back image.
 * inflate creates the view tree from the layout resource and hands it to bind. bind first confirms
 * three container ids exist, then fetches each stored view, and builds the binding only when
 * nothing is missing. Any absent id goes through missing and surfaces as a NullPointerException
 * that names the resource.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_login, written by hand: the fields the code reads. */
public final class ActivityLoginBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * btnPhoneLogin is a ShapeTextView while btnWechatLogin is a plain TextView, so the two
     * buttons cannot be treated through the same field type.
     */
    public final ShapeTextView btnPhoneLogin;
    public final AppCompatTextView btnSendCode;
    public final TextView btnWechatLogin;
    /**
     * The checkbox is exposed as a field so calling code can read its checked state before acting
     * on a login tap.
     */
    public final AppCompatCheckBox checkbox;
    public final AppCompatEditText editPhone;
    public final AppCompatEditText editVerifyCode;
    public final AppCompatImageView ivBack;

    public ActivityLoginBinding(ConstraintLayout root, ShapeTextView btnPhoneLogin, AppCompatTextView btnSendCode, TextView btnWechatLogin, AppCompatCheckBox checkbox, AppCompatEditText editPhone, AppCompatEditText editVerifyCode, AppCompatImageView ivBack) {
        this.root = root;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnSendCode = btnSendCode;
        this.btnWechatLogin = btnWechatLogin;
        this.checkbox = checkbox;
        this.editPhone = editPhone;
        this.editVerifyCode = editVerifyCode;
        this.ivBack = ivBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater gets parent only for layout params and always attachToRoot false. Adding to
     * parent is done explicitly below, so bind receives the inflated root itself rather than the
     * parent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id below rootView in declaration order, and the first failure stops the
     * method.
     */
    public static ActivityLoginBinding bind(View rootView) {
        int id = 0;
        // app_name, ll_phone and ll_sms must exist but are not kept. A missing one is reported
        // before any of the stored views are checked.
        id = R.id.app_name;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_phone;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_sms;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_phone_login;
        ShapeTextView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnPhoneLogin == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_send_code;
        AppCompatTextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
        if (btnSendCode == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_wechat_login;
        TextView btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnWechatLogin == null) {
            return missing(rootView, id);
        }
        id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            return missing(rootView, id);
        }
        id = R.id.edit_phone;
        // Both input fields are typed AppCompatEditText. A different view class declared under
        // either id fails on assignment with ClassCastException instead of reaching missing.
        AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
        if (editPhone == null) {
            return missing(rootView, id);
        }
        id = R.id.edit_verify_code;
        AppCompatEditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
        if (editVerifyCode == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            return missing(rootView, id);
        }
        // Only after all seven child views are found is rootView cast to ConstraintLayout, and a
        // different root class throws here.
        return new ActivityLoginBinding((ConstraintLayout) rootView, btnPhoneLogin, btnSendCode, btnWechatLogin, checkbox, editPhone, editVerifyCode, ivBack);
    }

    /**
     * Throws on every call. The return type exists only so bind can use return missing(rootView,
     * id).
     */
    private static ActivityLoginBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
