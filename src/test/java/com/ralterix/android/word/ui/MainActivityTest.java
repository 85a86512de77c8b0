package com.ralterix.android.word.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01: the app boots from the manifest to the main screen with its four tabs; a tab click switches the page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bootsToFourTabsAndATabClickSwitchesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<QMUITabView> tabs = new ArrayList<>();
        collectTabs(activity.binding.tabSegment, tabs);
        assertEquals(4, tabs.size());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        // QMUI's tab views take clicks as touches (a gesture detector's single tap).
        long now = SystemClock.uptimeMillis();
        tabs.get(2).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tabs.get(2).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
    }

    private static void collectTabs(View view, List<QMUITabView> tabs) {
        if (view instanceof QMUITabView) {
            tabs.add((QMUITabView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }
}
