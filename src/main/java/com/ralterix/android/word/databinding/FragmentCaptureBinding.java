/*
 * Carries the capture screen's views as public final fields under a ConstraintLayout root: custom
 * camera and menu views, a GridView with a SwitchCompat, layout containers and two mode buttons.
 * Its only way in is the constructor, so whoever builds it must find every view and pass them in
 * the declared order. Nothing here checks the arguments for null or for belonging to one layout.
 */
package com.ralterix.android.word.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.word.ui.camera.BottomMenuView;
import com.ralterix.android.word.ui.camera.FocusPreView;
import com.ralterix.android.word.ui.camera.TopMenuView;
import com.ralterix.android.word.views.GridView;

/** Binding of layout fragment_capture, written by hand: CaptureFragment.createBinding looks the views up itself. */
public final class FragmentCaptureBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final BottomMenuView bottomMenu;
    public final FrameLayout flSwGrid;
    public final GridView gridView;
    public final ShapeLinearLayout llCameraMode;
    public final FocusPreView preview;
    public final RelativeLayout rlSetting;
    public final SwitchCompat swCdGrid;
    public final TopMenuView topMenu;
    public final ShapeTextView tvModeMultiple;
    public final ShapeTextView tvModeSingle;

    /**
     * Ten views follow the root. tvModeMultiple and tvModeSingle share the ShapeTextView type, so
     * swapping those two arguments compiles but leaves each field holding the other button. Each
     * argument is stored exactly as given.
     */
    public FragmentCaptureBinding(ConstraintLayout root, BottomMenuView bottomMenu, FrameLayout flSwGrid, GridView gridView,
            ShapeLinearLayout llCameraMode, FocusPreView preview, RelativeLayout rlSetting, SwitchCompat swCdGrid,
            TopMenuView topMenu, ShapeTextView tvModeMultiple, ShapeTextView tvModeSingle) {
        this.root = root;
        this.bottomMenu = bottomMenu;
        this.flSwGrid = flSwGrid;
        this.gridView = gridView;
        this.llCameraMode = llCameraMode;
        this.preview = preview;
        this.rlSetting = rlSetting;
        this.swCdGrid = swCdGrid;
        this.topMenu = topMenu;
        this.tvModeMultiple = tvModeMultiple;
        this.tvModeSingle = tvModeSingle;
    }

    /**
     * Returns the same ConstraintLayout passed as root, typed more narrowly than View so callers
     * need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
