package app.camera;

import com.ralterix.android.word.ui.camera.MainTabView;

import tabs.TabSelectedListener;

/**
 * Keeps a reference to the tab view it was created for.
 */
public final class MainTabListener implements TabSelectedListener {
    public final MainTabView tabView;

    public MainTabListener(MainTabView tabView) {
        this.tabView = tabView;
    }
}
