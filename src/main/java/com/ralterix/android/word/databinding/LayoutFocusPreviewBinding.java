/*
 * Holds the camera preview and its focus controls under a root view that already exists. bind
 * finds the PreviewView, the focus menu, the focus view and the SeekBar by id, in that order. It
 * throws through missing at the first absent one and casts the root to FrameLayout. There is no
 * inflate here, only bind.
 */
package com.ralterix.android.word.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.csxh.word.R;

/** Binding of layout layout_focus_preview, written by hand: the fields the code reads. */
public final class LayoutFocusPreviewBinding implements ViewBinding {

    public final FrameLayout root;
    public final PreviewView preview;
    public final ConstraintLayout focusMenu;
    public final View focusView;
    public final SeekBar seekBar;

    public LayoutFocusPreviewBinding(FrameLayout root, PreviewView preview, ConstraintLayout focusMenu, View focusView, SeekBar seekBar) {
        this.root = root;
        this.preview = preview;
        this.focusMenu = focusMenu;
        this.focusView = focusView;
        this.seekBar = seekBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LayoutFocusPreviewBinding bind(View rootView) {
        // Kept current with each lookup, so the thrown message names the one id that failed,
        // resolved to its resource name.
        int id;
        id = R.id.preview;
        PreviewView preview = ViewBindings.findChildViewById(rootView, id);
        if (preview == null) {
            return missing(rootView, id);
        }
        id = R.id.focus_menu;
        // The generic lookup casts to the declared type. A view of another class at focus_menu or
        // seek_bar fails with ClassCastException, not through missing.
        ConstraintLayout focusMenu = ViewBindings.findChildViewById(rootView, id);
        if (focusMenu == null) {
            return missing(rootView, id);
        }
        id = R.id.focus_view;
        View focusView = ViewBindings.findChildViewById(rootView, id);
        if (focusView == null) {
            return missing(rootView, id);
        }
        id = R.id.seek_bar;
        SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar == null) {
            return missing(rootView, id);
        }
        // Reached only when all four views were found. The root must be a FrameLayout.
        return new LayoutFocusPreviewBinding((FrameLayout) rootView, preview, focusMenu, focusView, seekBar);
    }

    private static LayoutFocusPreviewBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
