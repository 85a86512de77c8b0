package app.camera;

/** The tab strip's listener (MainTabView.setTabInterface). */
public interface TabListener {
}
