package display;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;

/** Device checks. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * True on the devices that keep a "force_fsg_nav_bar" (full-screen gesture) setting, i.e. Xiaomi
     * (QMUIDisplayHelper.getScreenHeight reads that setting only there).
     */
    public static boolean hasGestureNavSetting() {
        return QMUIDeviceHelper.isXiaomi();
    }
}
