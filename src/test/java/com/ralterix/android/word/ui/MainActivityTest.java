package com.ralterix.android.word.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.InitializationProvider;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import events.FileProcessedEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.shadows.ShadowAllFilesAccess;

/** The app boots from the manifest to the main screen with its four tabs; a tab click switches the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAllFilesAccess.class)
public class MainActivityTest {
    @Test
    public void bootsToFourTabsAndATabClickSwitchesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<QMUITabView> tabs = new ArrayList<>();
        collectTabs(activity.binding.tabSegment, tabs);
        assertEquals(4, tabs.size());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        click(tabs.get(2));
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
    }

    /** Each tab's first visit asks for the insert ad, every switch is counted, and again after the app was in the
     * background; the screen hears a finished conversion. */
    @Test
    public void aTabSwitchAsksForTheInsertAdOnceAndTheScreenHearsAFinishedConversion() {
        // Android starts the manifest's providers before the first activity; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.csxh.word.androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<QMUITabView> tabs = new ArrayList<>();
        collectTabs(activity.binding.tabSegment, tabs);
        click(tabs.get(1));
        click(tabs.get(2));
        click(tabs.get(1));
        TabSwitchInsertAdViewModel vm = (TabSwitchInsertAdViewModel) activity.insertAdViewModelLazy.getValue();
        assertEquals(3, vm.tabSwitchCount);
        assertTrue(vm.shownAdTabs.get(1) && vm.shownAdTabs.get(2) && !vm.shownAdTabs.get(3));
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(FileProcessedEvent.class));

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process counts as in the background after 700 ms
        controller.start().resume();
        click(tabs.get(2));
        assertEquals(1, vm.tabSwitchCount);
        assertTrue(vm.shownAdTabs.get(2) && !vm.shownAdTabs.get(1));
    }

    /** QMUI's tab views take clicks as touches (a gesture detector's single tap). */
    private static void click(View tab) {
        long now = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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
