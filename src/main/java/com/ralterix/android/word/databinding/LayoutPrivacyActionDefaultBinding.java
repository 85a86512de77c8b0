/*
 * Binds layout_privacy_action_default, built from agreement text, an agree button and a privacy
 * link text view. inflate builds it, and bind checks the three children in order. bind throws at
 * the first one not found, then casts the root to ConstraintLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeLinearLayout;
import com.csxh.word.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/** Binding of layout layout_privacy_action_default, written by hand: the fields the code reads. */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView agreeText;
    public final ShapeLinearLayout btnAgree;
    /**
     * A QMUI text view type rather than a plain TextView. bind fails with ClassCastException if
     * the layout holds a different class at privacy_link.
     */
    public final QMUISpanTouchFixTextView privacyLink;

    public LayoutPrivacyActionDefaultBinding(ConstraintLayout root, AppCompatTextView agreeText, ShapeLinearLayout btnAgree, QMUISpanTouchFixTextView privacyLink) {
        this.root = root;
        this.agreeText = agreeText;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutPrivacyActionDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params are applied. The optional
        // addView then attaches, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_privacy_action_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPrivacyActionDefaultBinding bind(View rootView) {
        // The id of the lookup in progress; on failure the message carries its resource name. For
        // example, it names btn_agree when only agree_text was found.
        int id = 0;
        id = R.id.agree_text;
        AppCompatTextView agreeText = ViewBindings.findChildViewById(rootView, id);
        if (agreeText == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_agree;
        ShapeLinearLayout btnAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgree == null) {
            return missing(rootView, id);
        }
        id = R.id.privacy_link;
        QMUISpanTouchFixTextView privacyLink = ViewBindings.findChildViewById(rootView, id);
        if (privacyLink == null) {
            return missing(rootView, id);
        }
        return new LayoutPrivacyActionDefaultBinding((ConstraintLayout) rootView, agreeText, btnAgree, privacyLink);
    }

    private static LayoutPrivacyActionDefaultBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
