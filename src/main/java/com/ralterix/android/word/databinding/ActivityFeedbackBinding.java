/*
 * Inflates or binds the feedback screen's layout. It finds its two inputs, the submit button and
 * the length label by id and fails on the first one absent. bind can also wrap a view inflated
 * elsewhere, as long as its root is a LinearLayout.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_feedback, written by hand: the fields the code reads. */
public final class ActivityFeedbackBinding implements ViewBinding {

    /**
     * The root passed to the constructor, which getRoot returns.
     */
    public final LinearLayout root;
    public final EditText etInput;
    public final EditText etContact;
    public final ShapeTextView tvSubmit;
    public final TextView tvInputLength;

    public ActivityFeedbackBinding(LinearLayout root, EditText etInput, EditText etContact, ShapeTextView tvSubmit, TextView tvInputLength) {
        this.root = root;
        this.etInput = etInput;
        this.etContact = etContact;
        this.tvSubmit = tvSubmit;
        this.tvInputLength = tvInputLength;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, then adds the view itself when asked. So the bind checks run the
     * same way in both cases, and parent must be non-null if attachToParent is true.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks et_input, et_contact, tv_submit and then tv_input_length. If a layout lacks only
     * tv_submit, the two inputs are found, and the exception then names tv_submit.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        int id = 0;
        id = R.id.et_input;
        EditText etInput = ViewBindings.findChildViewById(rootView, id);
        if (etInput == null) {
            return missing(rootView, id);
        }
        id = R.id.et_contact;
        EditText etContact = ViewBindings.findChildViewById(rootView, id);
        if (etContact == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_submit;
        ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmit == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_input_length;
        TextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
        if (tvInputLength == null) {
            return missing(rootView, id);
        }
        // A root other than a LinearLayout throws ClassCastException even when all four children
        // were found.
        return new ActivityFeedbackBinding((LinearLayout) rootView, etInput, etContact, tvSubmit, tvInputLength);
    }

    /**
     * Never returns normally. The message carries the missing id's full resource name.
     */
    private static ActivityFeedbackBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
