/*
 * Holds views of the about screen's layout that a caller has already found. It has no inflate or
 * bind, so whoever builds it supplies each view.
 */
package com.ralterix.android.word.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.extrainfo.ExtraInfoLayout;

/** Binding of layout activity_about_us, written by hand: the fields the code reads. */
public final class ActivityAboutUsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ExtraInfoLayout extraInfoLayout;
    public final ShapeTextView tvAgreement;
    public final ShapeTextView tvAppVersion;
    public final ShapeTextView tvPrivacy;

    /**
     * Stores each reference as given, with no null or type checks.
     */
    public ActivityAboutUsBinding(ConstraintLayout root, ExtraInfoLayout extraInfoLayout, ShapeTextView tvAgreement,
            ShapeTextView tvAppVersion, ShapeTextView tvPrivacy) {
        this.root = root;
        this.extraInfoLayout = extraInfoLayout;
        this.tvAgreement = tvAgreement;
        this.tvAppVersion = tvAppVersion;
        this.tvPrivacy = tvPrivacy;
    }

    /**
     * Returns the root as passed in; a screen sets this view as its content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
