/*
 * Binds the settings screen: a LinearLayout root with two ShapeTextView actions and a name text
 * view. inflate creates the views and bind fetches the three children in order. missing stops
 * binding at the first absent id by throwing.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;

/** Binding of layout activity_setting, written by hand: the fields the code reads. */
public final class ActivitySettingBinding implements ViewBinding {

    public final LinearLayout root;
    public final ShapeTextView tvLogoff;
    public final ShapeTextView tvLogout;
    public final TextView tvName;

    public ActivitySettingBinding(LinearLayout root, ShapeTextView tvLogoff, ShapeTextView tvLogout, TextView tvName) {
        this.root = root;
        this.tvLogoff = tvLogoff;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent is used for layout params during inflation. It receives the view through addView only
     * if attachToParent is true, which requires parent to be non-null.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every checked id is stored. Both action views must be ShapeTextView, or assignment throws
     * ClassCastException.
     */
    public static ActivitySettingBinding bind(View rootView) {
        int id = 0;
        id = R.id.tv_logoff;
        ShapeTextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
        if (tvLogoff == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_logout;
        ShapeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
        if (tvLogout == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            return missing(rootView, id);
        }
        // Requires a LinearLayout root, and a different class fails this cast.
        return new ActivitySettingBinding((LinearLayout) rootView, tvLogoff, tvLogout, tvName);
    }

    /**
     * Always throws, reporting the id by its resource name.
     */
    private static ActivitySettingBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
