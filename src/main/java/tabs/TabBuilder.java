/*
 * Collects one tab's settings in public fields that callers fill in. build then copies each field
 * into the segment's QMUITabBuilder in a single chain and makes the tab. Fields left unset go in
 * with their defaults.
 */
package tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

/**
 * The tab settings of MainActivity's tab bar as plain fields; build makes the QMUI tab from them through the
 * segment's own QMUITabBuilder. iconPosition is QMUI's icon position (1 = top).
 */
public final class TabBuilder {
    /**
     * This one builder is taken from the segment when the object is made, and each build call
     * reuses it.
     */
    private final QMUITabBuilder base;
    public int normalIconAttr;
    public int selectedIconAttr;
    public Drawable normalIcon;
    public Drawable selectedIcon;
    public boolean tintNormalIcon;
    public boolean tintSelectedIcon;
    /**
     * Both skin flags start true and both tint flags start false; build passes all four on.
     */
    public boolean skinNormalIcon = true;
    public boolean skinSelectedIcon = true;
    public int normalTextSize;
    public int selectedTextSize;
    public int normalColorAttr;
    public int selectedColorAttr;
    public int normalColor;
    public int selectedColor;
    public int iconPosition = QMUITab.ICON_POSITION_TOP;
    public int gravity = Gravity.CENTER;
    public CharSequence text;
    public Typeface normalTypeface;
    public Typeface selectedTypeface;
    public int iconWidth = -1;
    public int iconHeight = -1;
    /**
     * A selected scale of 1.0 leaves the selected icon at its normal size until a caller raises
     * it.
     */
    public float selectedScale = 1.0F;
    public float scaleRatio = 0.25F;
    public int badgeCount;
    public int badgeDigits = 2;
    public int badgeOffsetX;
    public int badgeOffsetY;
    public int badgeGravity;
    public int iconTextGap;

    public TabBuilder(QMUITabSegment2 segment) {
        this.base = segment.tabBuilder();
    }

    public QMUITab build(Context context) {
        // Every field is written on each call, so a later build replaces all settings an earlier
        // one left in the shared builder.
        base.setNormalDrawableAttr(normalIconAttr).setSelectedDrawableAttr(selectedIconAttr)
                .setNormalDrawable(normalIcon).setSelectedDrawable(selectedIcon)
                .setDynamicChangeIconColor(tintNormalIcon).skinChangeWithTintColor(tintSelectedIcon)
                .skinChangeNormalWithTintColor(skinNormalIcon).skinChangeSelectedWithTintColor(skinSelectedIcon)
                .setTextSize(normalTextSize, selectedTextSize)
                .setColorAttr(normalColorAttr, selectedColorAttr).setColor(normalColor, selectedColor)
                .setIconPosition(iconPosition).setGravity(gravity).setText(text)
                .setTypeface(normalTypeface, selectedTypeface).setNormalIconSizeInfo(iconWidth, iconHeight)
                .setSelectedIconScale(selectedScale).setTypefaceUpdateAreaPercent(scaleRatio)
                .setSignCount(badgeCount).setSignCountMarginInfo(badgeDigits, badgeOffsetX, badgeOffsetY, badgeGravity)
                .setIconTextGap(iconTextGap);
        // The tab takes the builder's state at this moment, so later field changes affect only
        // later builds.
        return base.build(context);
    }
}
