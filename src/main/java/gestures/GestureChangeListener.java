package gestures;

/** ScrollLinearLayout's swipe listener (also named TabSelectedListener); MainTabListener is the one the tab strip registers. */
public interface GestureChangeListener {
}
