/*
 * Hosts the main screen: four fragment pages in a ViewPager2 switched through a QMUITabSegment2,
 * plus a startup chain of activity and dialog steps. createContentView inflates the layout and
 * fills binding. initView then reads binding to build the startup chain, the pager adapter and the
 * four tabs, so createContentView must run first. loadData and each FileProcessedEvent start
 * coroutine tasks in the activity's lifecycle scope. Each view model lazy is created on its first
 * read and returns that same value afterwards.
 */
package com.ralterix.android.word.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import util.AppFiles;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.word.databinding.ActivityMainBinding;
import com.ralterix.android.word.ui.adapter.ViewPagerFragmentAdapter;
import com.ralterix.android.word.ui.fragment.TabFileFragment;
import com.ralterix.android.word.ui.fragment.TabHomeFragment;
import com.ralterix.android.word.ui.fragment.TabLocalFragment;
import com.ralterix.android.word.ui.fragment.TabMineFragment;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import util.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.builders.ListBuilder;

import java.util.Iterator;
import java.util.List;

import tabs.TabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITab;

import org.greenrobot.eventbus.ThreadMode;

import startup.ActivityStep;
import startup.DialogStep;
import startup.Step;
import startup.StepChain;
import startup.StepHost;

import events.FileProcessedEvent;

import models.TabItem;

import completion.ActivityCallback;

import app.ui.action.ActivityViewModelLambda;
import screens.MainLoadTask;
import app.ui.action.ViewModelProviderLambda;
import screens.WordConvertTask;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import kotlin.collections.CollectionsKt;

/**
 * Main screen: a four-page pager driven by a bottom tab segment, plus a startup chain of activity
 * and dialog steps that initView starts.
 */
public final class MainActivity extends BaseActivity implements StepHost {

    /**
     * Set only by createContentView; every later read checks it and throws
     * UninitializedPropertyAccessException naming binding if it is still null.
     */
    public ActivityMainBinding binding;
    /**
     * SYNCHRONIZED lazies take a lock on the first get, so concurrent first reads still create a
     * single value.
     */
    public final Lazy userInfoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 0));
    public final Lazy appDataStoreLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 1));
    /**
     * Uses LazyThreadSafetyMode.NONE, so unlike its neighbours it takes no lock and must only be
     * first read from one thread at a time.
     */
    public final Lazy insertAdViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelLambda(this, 0));
    public final Lazy dialogControllerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 2));

    @Override
    public final void loadData() {
        // Runs MainLoadTask in lifecycleScope, so the task is cancelled when this activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new MainLoadTask(this, null), 3);
    }

    /**
     * Called by EventBus on the main thread for each posted FileProcessedEvent; the event's fields
     * are not read, and every event starts one new WordConvertTask in the lifecycle scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWordCovertEvent(FileProcessedEvent event) {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, null, new WordConvertTask(this, null), 3);
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is moved forward before each lookup, so the exception names the first required
        // ID not found, e.g. a missing tab_segment is reported even though divider was found.
        int missingId = R.id.divider;
        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            missingId = R.id.tab_segment;
            final QMUITabSegment2 tabSegment = (QMUITabSegment2) ViewBindings.findChildViewById(inflate, R.id.tab_segment);
            if (tabSegment != null) {
                missingId = R.id.view_pager;
                final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    // All three children were found; the root is cast to ConstraintLayout, so a
                    // layout whose root is another type fails here with ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new ActivityMainBinding(constraintLayout, divider, tabSegment, viewPager);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initStatusBar() {
        ImmersionBar styler = ImmersionBar.with(this);
        // Asks for dark status bar text and icons; init applies the settings to the window.
        styler.statusBarDarkFont(true);
        styler.init();
    }

    @Override
    public final void initView() {
        super.initView();

        // Steps run in list order. If the VIP dialog has not been shown and privacy is not agreed,
        // the list is ActivityStep, DialogStep 1, ActivityStep, DialogStep 0, ActivityStep; if
        // both flags are already set it shrinks to two ActivitySteps.
        ListBuilder steps = new ListBuilder();
        steps.add(new ActivityStep(this));
        if (!AdLocalCache.INSTANCE.getVipDialogShowed()) {
            steps.add(new DialogStep(this, this, 1));
        }
        steps.add(new ActivityStep(this));
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            steps.add(new DialogStep(this, this, 0));
            steps.add(new ActivityStep(this));
        }
        List builtSteps = CollectionsKt.build(steps);
        // ActivityCallback(this, 4) is handed to the chain together with the built list.
        StepChain chain = new StepChain(builtSteps, new ActivityCallback(this, 4));
        // Start the chain with the first step that is able to run
        Iterator iterator = chain.steps.iterator();
        Step first = null;
        while (iterator.hasNext()) {
            Step step = (Step) iterator.next();
            // The first step reporting canRun wins; later steps are not checked here.
            if (step.canRun()) {
                first = step;
                break;
            }
        }
        // If no step could run, current becomes null and run is not called, so the chain is not
        // started from here.
        chain.current = first;
        if (first != null) {
            first.run(chain);
        }

        // binding is assigned only in createContentView, so that method has to run before
        // initView.
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = activityMainBinding.viewPager;
        // Swiping is off, so pages change only through code, such as the tab segment linked at the
        // end of this method.
        viewPager.setUserInputEnabled(false);

        List fragments = CollectionsKt.listOf(new BaseFragment[]{
                new TabHomeFragment(),
                new TabLocalFragment(),
                new TabFileFragment(),
                new TabMineFragment()
        });
        // The limit equals the page count, 4, so every page stays created once built, since no
        // page is more than three positions from another.
        viewPager.setOffscreenPageLimit(fragments.size());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The adapter is tied to this activity's FragmentManager and Lifecycle; the fragment order
        // above sets page positions 0 to 3.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragments));

        final ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final QMUITabSegment2 tabSegment = activityMainBinding2.tabSegment;
        Intrinsics.checkNotNull(tabSegment);
        Context context = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Converts 5 dp to whole pixels by truncation, e.g. density 2.75 gives 13.75 and so 13 px
        // of top padding.
        int topPadding = (int) (5 * context.getResources().getDisplayMetrics().density);
        tabSegment.setPadding(0, topPadding, 0, 0);
        // segmentBuilder is a second builder for the same segment, read below only as the source
        // of the starting settings copied into builder.
        final TabBuilder segmentBuilder = new TabBuilder(tabSegment);
        final TabBuilder builder = new TabBuilder(tabSegment);
        builder.normalIconAttr = 0;
        builder.selectedIconAttr = 0;
        builder.tintNormalIcon = false;
        builder.tintSelectedIcon = false;
        builder.skinNormalIcon = true;
        builder.skinSelectedIcon = true;
        builder.normalColorAttr = R.attr.qmui_skin_support_tab_normal_color;
        builder.selectedColorAttr = R.attr.qmui_skin_support_tab_selected_color;
        builder.normalColor = 0;
        builder.selectedColor = 0;
        builder.iconPosition = 1;
        builder.gravity = 17;
        builder.iconWidth = -1;
        builder.iconHeight = -1;
        builder.selectedScale = 1.0F;
        builder.scaleRatio = 0.25F;
        builder.badgeCount = 0;
        builder.badgeDigits = 2;
        builder.badgeGravity = 0;
        // Start from the segment's current tab settings
        builder.normalIconAttr = segmentBuilder.normalIconAttr;
        builder.selectedIconAttr = segmentBuilder.selectedIconAttr;
        builder.normalIcon = segmentBuilder.normalIcon;
        builder.selectedIcon = segmentBuilder.selectedIcon;
        builder.tintNormalIcon = segmentBuilder.tintNormalIcon;
        builder.normalTextSize = segmentBuilder.normalTextSize;
        builder.selectedTextSize = segmentBuilder.selectedTextSize;
        builder.normalColorAttr = segmentBuilder.normalColorAttr;
        builder.selectedColorAttr = segmentBuilder.selectedColorAttr;
        builder.text = segmentBuilder.text;
        builder.badgeCount = segmentBuilder.badgeCount;
        builder.badgeDigits = segmentBuilder.badgeDigits;
        builder.badgeOffsetX = segmentBuilder.badgeOffsetX;
        builder.badgeOffsetY = segmentBuilder.badgeOffsetY;
        builder.badgeGravity = segmentBuilder.badgeGravity;
        builder.normalTypeface = segmentBuilder.normalTypeface;
        builder.selectedTypeface = segmentBuilder.selectedTypeface;
        builder.iconWidth = segmentBuilder.iconWidth;
        builder.iconHeight = segmentBuilder.iconHeight;
        builder.selectedScale = segmentBuilder.selectedScale;
        builder.iconTextGap = segmentBuilder.iconTextGap;
        builder.scaleRatio = segmentBuilder.scaleRatio;
        builder.skinNormalIcon = segmentBuilder.skinNormalIcon;
        builder.skinSelectedIcon = segmentBuilder.skinSelectedIcon;
        builder.tintSelectedIcon = segmentBuilder.tintSelectedIcon;
        builder.normalColor = segmentBuilder.normalColor;
        builder.selectedColor = segmentBuilder.selectedColor;
        // After the copy, gravity, icon position and typefaces are set again, so these values
        // rather than the copied ones reach the tabs.
        builder.gravity = 48;
        builder.iconPosition = 1;
        builder.normalTypeface = Typeface.DEFAULT;
        builder.selectedTypeface = Typeface.DEFAULT;

        int color = getColor(R.color.main_tab_normal);
        int color2 = getColor(R.color.main_tab_select);
        // Fixed colors from resources; the matching attribute fields are zeroed so builder holds
        // plain color values and no skin color attribute.
        builder.normalColor = color;
        builder.normalColorAttr = 0;
        builder.selectedColor = color2;
        builder.selectedColorAttr = 0;

        Context context2 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // Icons are 24 dp square, truncated to pixels, e.g. 66 px at density 2.75.
        int iconWidthPx = (int) (24 * context2.getResources().getDisplayMetrics().density);
        Context context3 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        int iconHeightPx = (int) (24 * context3.getResources().getDisplayMetrics().density);
        builder.iconWidth = iconWidthPx;
        builder.iconHeight = iconHeightPx;

        Context context4 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        // Text sizes from scaledDensity are set here but replaced further down by sizes from
        // density.
        int normalTextPx = (int) (12 * context4.getResources().getDisplayMetrics().scaledDensity);
        Context context5 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        int selectedTextPx = (int) (12 * context5.getResources().getDisplayMetrics().scaledDensity);
        builder.normalTextSize = normalTextPx;
        builder.selectedTextSize = selectedTextPx;

        builder.tintNormalIcon = false;
        builder.skinNormalIcon = false;
        builder.skinSelectedIcon = false;

        String string = getString(R.string.main_tab_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Drawable homeNormal = AppFiles.getDrawable(R.mipmap.ic_main_tab_home_normal);
        Intrinsics.checkNotNullExpressionValue(homeNormal, "getDrawable(...)");
        Drawable homeSelect = AppFiles.getDrawable(R.mipmap.ic_main_tab_home_select);
        Intrinsics.checkNotNullExpressionValue(homeSelect, "getDrawable(...)");
        final TabItem homeTab = new TabItem(string, homeNormal, homeSelect);

        String string2 = getString(R.string.main_tab_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Drawable localNormal = AppFiles.getDrawable(R.mipmap.ic_main_tab_local_normal);
        Intrinsics.checkNotNullExpressionValue(localNormal, "getDrawable(...)");
        Drawable localSelect = AppFiles.getDrawable(R.mipmap.ic_main_tab_local_select);
        Intrinsics.checkNotNullExpressionValue(localSelect, "getDrawable(...)");
        final TabItem localTab = new TabItem(string2, localNormal, localSelect);

        String string3 = getString(R.string.main_tab_3);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Drawable fileNormal = AppFiles.getDrawable(R.mipmap.ic_main_tab_file_normal);
        Intrinsics.checkNotNullExpressionValue(fileNormal, "getDrawable(...)");
        Drawable fileSelect = AppFiles.getDrawable(R.mipmap.ic_main_tab_file_select);
        Intrinsics.checkNotNullExpressionValue(fileSelect, "getDrawable(...)");
        final TabItem fileTab = new TabItem(string3, fileNormal, fileSelect);

        String string4 = getString(R.string.main_tab_4);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        Drawable mineNormal = AppFiles.getDrawable(R.mipmap.ic_main_tab_mine_normal);
        Intrinsics.checkNotNullExpressionValue(mineNormal, "getDrawable(...)");
        Drawable mineSelect = AppFiles.getDrawable(R.mipmap.ic_main_tab_mine_select);
        Intrinsics.checkNotNullExpressionValue(mineSelect, "getDrawable(...)");
        final TabItem mineTab = new TabItem(string4, mineNormal, mineSelect);

        View view = activityMainBinding2.divider;
        Intrinsics.checkNotNullExpressionValue(view, "divider");
        view.getVisibility();
        Context context6 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "context");
        // These replace the scaledDensity sizes above, so labels end at 12 times density and do
        // not follow the system font scale, e.g. 24 px at density 2.0 even when scaledDensity is
        // 2.4.
        int normalLabelSize = (int) (12 * context6.getResources().getDisplayMetrics().density);
        Context context7 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "context");
        int selectedLabelSize = (int) (12 * context7.getResources().getDisplayMetrics().density);
        builder.normalTextSize = normalLabelSize;
        builder.selectedTextSize = selectedLabelSize;

        Context context8 = tabSegment.getContext();
        Intrinsics.checkNotNullExpressionValue(context8, "context");
        // Gap between icon and label is 2 dp, truncated, e.g. 5 px at density 2.75.
        int iconTextGap = (int) (2 * context8.getResources().getDisplayMetrics().density);
        builder.iconTextGap = iconTextGap;

        List<TabItem> tabItems = CollectionsKt.listOf(new TabItem[]{homeTab, localTab, fileTab, mineTab});
        // builder is reused, so all four tabs share every other setting and only the text and the
        // two icons change; the order home, local, file, mine must match the fragment list, since
        // tabs and pages pair up by position once linked.
        for (TabItem item : tabItems) {
            builder.text = item.text;
            builder.normalIcon = item.normalIcon;
            builder.selectedIcon = item.selectedIcon;
            QMUITab tab = builder.build(this);
            tabSegment.addTab(tab);
        }
        // Refreshes the segment so the tabs added above are shown.
        tabSegment.notifyDataChanged();

        tabSegment.setOnTabClickListener(new androidx.camera.camera2.internal.compat.workaround.a_2(this, 20));

        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 != null) {
            // Ties tab selection to the pager; this runs last, after the tabs exist and the
            // adapter is set.
            tabSegment.setupWithViewPager(activityMainBinding3.viewPager);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
