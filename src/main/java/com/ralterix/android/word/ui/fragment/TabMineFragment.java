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
import com.bumptech.glide.c;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.FragmentTabMineBinding;
import com.ralterix.android.word.ui.BaseFragment;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.ContextSwitcher;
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
    public static final int DEFAULT_VALUE = 0;
    /**
     * Both view models are created lazily in SYNCHRONIZED mode, so concurrent first reads get the
     * same instance.
     */
    public final Lazy viewModel = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 17));
    public final Lazy shareViewModel = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 18));

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        c.l(layoutInflater, "inflater");
        // Inflated with no parent and attachToParent false, so layout_ attributes on the root tag
        // are not resolved here; the host attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_mine, null, false);
        // Each lookup stores its ID in id before the null check, so a missing view is named
        // exactly in the exception below. cl_top, cl_vip, tv1 and tv2 must exist but are not kept
        // in the binding.
        int id = R.id.cl_info;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
        if (constraintLayout != null) {
            id = R.id.cl_top;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.cl_vip;
                if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id)) != null) {
                    id = R.id.fl_ad;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                    if (frameLayout != null) {
                        id = R.id.ivAvatar;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, id);
                        if (imageFilterView != null) {
                            id = R.id.tv1;
                            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                id = R.id.tv2;
                                if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                    id = R.id.tv_about_us;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (textView != null) {
                                        id = R.id.tv_buy;
                                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                                        if (shapeTextView != null) {
                                            id = R.id.tv_contact_service;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (textView2 != null) {
                                                id = R.id.tv_desc;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (textView3 != null) {
                                                    id = R.id.tv_feed_back;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                    if (textView4 != null) {
                                                        id = R.id.tv_name;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                        if (textView5 != null) {
                                                            // The cast requires the layout's top element to be a
                                                            // NestedScrollView; any other root type fails here
                                                            // with ClassCastException.
                                                            return new FragmentTabMineBinding((NestedScrollView) inflate, constraintLayout, frameLayout, imageFilterView, textView, shapeTextView, textView2, textView3, textView4, textView5);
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
        // Reached only when a lookup returned null; id still holds that view's resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while attached.
        FragmentActivity requireActivity = requireActivity();
        c.k(requireActivity, "requireActivity(...)");
        ViewBinding binding = this.binding;
        c.i(binding);
        // binding is non-null only between view creation and view destruction; the ad is placed
        // into the fl_ad frame.
        FrameLayout frameLayout = ((FragmentTabMineBinding) binding).flAd;
        c.k(frameLayout, "flAd");
        AdLoader.load(requireActivity, frameLayout);
    }

    @Override
    public final void loadData() {
        // Runs on the fragment's lifecycle scope, so collection stops when the fragment's
        // lifecycle is destroyed.
        ContextSwitcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MineResumedCollector(this), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume so this tab's status bar style replaces whatever the previous
        // screen set.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public final void bindListeners() {
        ViewBinding binding = this.binding;
        c.i(binding);
        FragmentTabMineBinding fragmentTabMineBinding = (FragmentTabMineBinding) binding;
        ConstraintLayout constraintLayout = fragmentTabMineBinding.clInfo;
        c.k(constraintLayout, "clInfo");
        // The second argument selects the action inside TabMineClickListener. Indices 0, 1, 2, 4
        // and 5 are used and 3 is not, so keep each view paired with its index.
        ViewExtensions.setOnClick(constraintLayout, new TabMineClickListener(this, 0));
        ShapeTextView shapeTextView = fragmentTabMineBinding.tvBuy;
        c.k(shapeTextView, "tvBuy");
        ViewExtensions.setOnClick(shapeTextView, new TabMineClickListener(this, 1));
        TextView textView = fragmentTabMineBinding.tvFeedBack;
        c.k(textView, "tvFeedBack");
        ViewExtensions.setOnClick(textView, new TabMineClickListener(this, 2));
        TextView textView2 = fragmentTabMineBinding.tvContactService;
        c.k(textView2, "tvContactService");
        ViewExtensions.setOnClick(textView2, new TabMineClickListener(this, 4));
        TextView textView3 = fragmentTabMineBinding.tvAboutUs;
        c.k(textView3, "tvAboutUs");
        ViewExtensions.setOnClick(textView3, new TabMineClickListener(this, 5));
    }
}
