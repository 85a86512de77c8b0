/*
 * A GestureChangeListener that only stores the given MainTabView and adds no methods of its own.
 */
package app.camera;

import com.ralterix.android.word.ui.camera.MainTabView;

import gestures.GestureChangeListener;

public final class MainTabListener implements GestureChangeListener {
    public final MainTabView tabView;

    public MainTabListener(MainTabView tabView) {
        this.tabView = tabView;
    }
}
