package statusbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The screens' status-bar styling, on ImmersionBar: the bar over a title view, dark or light font (the tab
 * pages use the set/apply names, FileEditActivity ImmersionBar's own).
 */
public final class StatusBar {
    private final ImmersionBar bar;

    private StatusBar(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBar with(Fragment fragment) {
        return new StatusBar(ImmersionBar.with(fragment));
    }

    public static StatusBar with(Activity activity) {
        return new StatusBar(ImmersionBar.with(activity));
    }

    public void titleBar(int viewId) {
        bar.titleBar(viewId);
    }

    public void statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
    }

    public void init() {
        bar.init();
    }

    public void setTitleBar(int viewId) {
        bar.titleBar(viewId);
    }

    public void setDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
    }

    public void apply() {
        bar.init();
    }
}
