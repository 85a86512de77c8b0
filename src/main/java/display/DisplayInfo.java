package display;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** The screen density (QMUIDisplayHelper.DENSITY). */
public final class DisplayInfo {
    public static final float density = QMUIDisplayHelper.DENSITY;

    private DisplayInfo() {
    }
}
