/*
 * Builds the mine tab's view tree and wires it up through the hooks it overrides from
 * BaseFragment. createBinding inflates the layout and checks each required child. loadAd hands the
 * ad frame to AdLoader, and loadData starts a collector coroutine. bindListeners attaches click
 * handlers to the info block, the buy button and three text links. loadAd and bindListeners read
 * the inherited binding field and throw through checkNotNull if it is still null when they run.
 */
package com.ralterix.android.word.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.FragmentTabMineBinding;
import com.ralterix.android.word.ui.BaseFragment;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.CoroutineLauncher;
import util.ViewExtensions;

import ads.AdLoader;

import app.ui.action.ViewModelProviderLambda;

import app.tab.actions.MineResumedCollector;
import app.tab.actions.TabMineClickListener;

/**
 * Fragment for the "mine" tab. Its binding has a NestedScrollView root holding the info block, the
 * ad frame, the buy button and the text links that bindListeners wires up.
 */
public final class TabMineFragment extends BaseFragment<FragmentTabMineBinding> {
    /**
     * The value is created on the first getValue(). SYNCHRONIZED mode makes the
     * ViewModelProviderLambda initializer run at most once, even if several threads read it at the
     * same moment. The number 17 is passed to the lambda as given.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 17));
    /**
     * Uses the same lazy SYNCHRONIZED pattern as viewModel, with 18 passed to
     * ViewModelProviderLambda instead of 17.
     */
    public final Lazy shareViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 18));

    /**
     * Looks up each child the layout must contain, in a fixed order, and returns a binding only
     * when all of them are present. id is updated before each lookup, so when the nested checks
     * fall through it holds the first id that was missing. Example: if cl_info, cl_top and cl_vip
     * are found but fl_ad is absent, id equals R.id.fl_ad and the exception names that id.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Kotlin's intrinsic throws a NullPointerException naming inflater if it is null, before
        // anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and not attached, and the resulting root becomes
        // the binding's root view.
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_mine, null, false);
        int id = R.id.cl_info;
        ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
        if (clInfo != null) {
            id = R.id.cl_top;
            // cl_top, cl_vip, tv1 and tv2 are only checked for presence; the binding does not
            // store them.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.cl_vip;
                if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.fl_ad;
                    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                    if (flAd != null) {
                        id = R.id.ivAvatar;
                        ImageFilterView ivAvatar = (ImageFilterView) ViewBindings.findChildViewById(inflate, id);
                        if (ivAvatar != null) {
                            id = R.id.tv1;
                            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.tv2;
                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.tv_about_us;
                                    TextView tvAboutUs = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (tvAboutUs != null) {
                                        id = R.id.tv_buy;
                                        ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                                        if (tvBuy != null) {
                                            id = R.id.tv_contact_service;
                                            TextView tvContactService = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (tvContactService != null) {
                                                id = R.id.tv_desc;
                                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (tvDesc != null) {
                                                    id = R.id.tv_feed_back;
                                                    TextView tvFeedBack = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                    if (tvFeedBack != null) {
                                                        id = R.id.tv_name;
                                                        TextView tvName = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (tvName != null) {
                                                            // The root must be a NestedScrollView, or the cast
                                                            // throws ClassCastException. Arguments follow the
                                                            // binding constructor's order: the root, clInfo,
                                                            // flAd and ivAvatar, then the text views.
                                                            return new FragmentTabMineBinding((NestedScrollView) inflate, clInfo, flAd, ivAvatar, tvAboutUs, tvBuy, tvContactService, tvDesc, tvFeedBack, tvName);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName gives the package:type/entry
        // form of the id recorded last, which is the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void loadAd() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so loadAd
        // must run while the fragment is attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding binding = this.binding;
        // binding comes from BaseFragment; checkNotNull throws a NullPointerException if it is
        // still null here.
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = ((FragmentTabMineBinding) binding).flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // AdLoader receives the host activity and the fl_ad frame.
        AdLoader.load(requireActivity, frameLayout);
    }

    @Override
    public final void loadData() {
        // Runs MineResumedCollector, built with this fragment, in the fragment's lifecycleScope,
        // so the work is cancelled when the fragment's lifecycle is destroyed. The two nulls and
        // the 3 are passed to CoroutineLauncher unchanged.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MineResumedCollector(this), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The style is applied on every resume, not just once, so each return to this fragment
        // sets light status-bar text again. init() must follow the setters, or the settings do not
        // take effect.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    /**
     * Reads and casts the binding once, so all five views come from the same instance. Each
     * TabMineClickListener is built with this fragment and its own number: 0 for the info block, 1
     * for buy, 2 for feedback, 4 for contact service and 5 for about us.
     */
    @Override
    public final void bindListeners() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentTabMineBinding fragmentTabMineBinding = (FragmentTabMineBinding) binding;
        ConstraintLayout constraintLayout = fragmentTabMineBinding.clInfo;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clInfo");
        ViewExtensions.onClick(constraintLayout, new TabMineClickListener(this, 0));
        ShapeTextView shapeTextView = fragmentTabMineBinding.tvBuy;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvBuy");
        ViewExtensions.onClick(shapeTextView, new TabMineClickListener(this, 1));
        TextView textView = fragmentTabMineBinding.tvFeedBack;
        Intrinsics.checkNotNullExpressionValue(textView, "tvFeedBack");
        ViewExtensions.onClick(textView, new TabMineClickListener(this, 2));
        TextView textView2 = fragmentTabMineBinding.tvContactService;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvContactService");
        ViewExtensions.onClick(textView2, new TabMineClickListener(this, 4));
        TextView textView3 = fragmentTabMineBinding.tvAboutUs;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvAboutUs");
        ViewExtensions.onClick(textView3, new TabMineClickListener(this, 5));
    }
}
