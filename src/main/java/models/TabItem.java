package models;

import android.graphics.drawable.Drawable;

/** A tab of the main screen's tab bar: its label and its normal and selected icons. */
public final class TabItem {
    public final String text;
    public final Drawable normalIcon;
    public final Drawable selectedIcon;

    public TabItem(String text, Drawable normalIcon, Drawable selectedIcon) {
        this.text = text;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }
}
