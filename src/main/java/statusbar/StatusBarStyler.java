package statusbar;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The status-bar styling of SimpleBrowserActivity, on ImmersionBar: the caller sets the fields of
 * {@link #params} and the font, then {@link #apply()} hands them to the bar.
 */
public final class StatusBarStyler {

    /** What apply() sets: whether the content sits below the status bar, and the bar's colour. */
    public static final class Params {
        public boolean fitsSystemWindows;
        public int statusBarColor;
    }

    public final Activity activity;
    public final Params params = new Params();
    private final ImmersionBar bar;

    private StatusBarStyler(Activity activity) {
        this.activity = activity;
        this.bar = ImmersionBar.with(activity);
    }

    public static StatusBarStyler with(Activity activity) {
        return new StatusBarStyler(activity);
    }

    public void darkStatusBarFont(boolean dark) {
        bar.statusBarDarkFont(dark);
    }

    public void apply() {
        bar.fitsSystemWindows(params.fitsSystemWindows);
        bar.statusBarColorInt(params.statusBarColor);
        bar.init();
    }
}
