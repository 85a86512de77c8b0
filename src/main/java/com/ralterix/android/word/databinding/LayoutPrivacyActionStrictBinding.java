/*
 * Binds layout_privacy_action_strict, the variant with a checkbox. inflate builds it, and bind
 * finds the agree button, the checkbox and the privacy link in that order. bind throws at the
 * first absent id, then casts the root to ConstraintLayout. This variant shares the btn_agree and
 * privacy_link ids with the default one, but with other view classes.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout layout_privacy_action_strict, written by hand: the fields the code reads. */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * ShapeTextView here, where the default variant's btn_agree is a ShapeLinearLayout. Each
     * binding must be used with its own layout, or the lookup's cast fails.
     */
    public final ShapeTextView btnAgree;
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView privacyLink;

    public LayoutPrivacyActionStrictBinding(ConstraintLayout root, ShapeTextView btnAgree, AppCompatCheckBox checkbox, AppCompatTextView privacyLink) {
        this.root = root;
        this.btnAgree = btnAgree;
        this.checkbox = checkbox;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutPrivacyActionStrictBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params at inflate time. Attaching happens in the addView
        // below, so a null parent works only with attachToParent false.
        View root = inflater.inflate(R.layout.layout_privacy_action_strict, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPrivacyActionStrictBinding bind(View rootView) {
        int id = 0;
        id = R.id.btn_agree;
        ShapeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
        if (btnAgree == null) {
            return missing(rootView, id);
        }
        id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            return missing(rootView, id);
        }
        id = R.id.privacy_link;
        AppCompatTextView privacyLink = ViewBindings.findChildViewById(rootView, id);
        if (privacyLink == null) {
            return missing(rootView, id);
        }
        // All three lookups succeeded. The root must be a ConstraintLayout.
        return new LayoutPrivacyActionStrictBinding((ConstraintLayout) rootView, btnAgree, checkbox, privacyLink);
    }

    private static LayoutPrivacyActionStrictBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
