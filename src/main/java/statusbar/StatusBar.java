package statusbar;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/** The tab pages' status-bar styling, on ImmersionBar: the bar over a title view, dark or light font. */
public final class StatusBar {
    private final ImmersionBar bar;

    private StatusBar(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBar with(Fragment fragment) {
        return new StatusBar(ImmersionBar.with(fragment));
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
