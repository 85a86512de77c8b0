/*
 * Shows the about-us screen. createContentView inflates the layout, checks its required views and
 * stores them in the binding field before returning the root. initData sets the title, starts a
 * coroutine that loads extra info into the extra-info layout, and writes the version line.
 * bindListeners wires the agreement and privacy links. Both initData and bindListeners read
 * binding, so createContentView has to run before them.
 */
package com.ralterix.android.word.ui.mine;

import mine.AboutUsClickListener;
import mine.ExtraInfoListener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import common.AppConfig;

import appinfo.AppInfo;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;
import com.ralterix.android.extrainfo.ExtraInfoBinder;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.ExtraInfoLoader;
import com.ralterix.android.word.databinding.ActivityAboutUsBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import util.CoroutineLauncher;
import util.ViewExtensions;

public final class AboutUsActivity extends BaseActivity {
    /**
     * Stays null until createContentView succeeds; each reader treats null as an uninitialized
     * property and throws.
     */
    public ActivityAboutUsBinding binding;

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        int id = R.id.extra_info_layout;
        // The lookups run in layout order and id keeps the last id tried, so a failure reports the
        // first view that was missing.
        ExtraInfoLayout extraInfoLayout = (ExtraInfoLayout) ViewBindings.findChildViewById(inflate, id);
        if (extraInfoLayout != null) {
            id = R.id.ivAvatar;
            // The avatar view is only required to exist; the binding does not keep it.
            if (((QMUIRadiusImageView) ViewBindings.findChildViewById(inflate, id)) != null) {
                id = R.id.tv_agreement;
                ShapeTextView tvAgreement = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                if (tvAgreement != null) {
                    id = R.id.tv_app_version;
                    ShapeTextView tvAppVersion = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                    if (tvAppVersion != null) {
                        id = R.id.tv_privacy;
                        ShapeTextView tvPrivacy = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                        if (tvPrivacy != null) {
                            // The cast throws ClassCastException unless the layout root is a
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            // binding is set before returning; initData and bindListeners
                            // reach their null branch if they run before this.
                            this.binding = new ActivityAboutUsBinding(root, extraInfoLayout, tvAgreement, tvAppVersion, tvPrivacy);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // id holds the first missing view's id when the chain falls through. For example, it is
        // R.id.tv_privacy if only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        super.initData();
        ActivityAboutUsBinding activityAboutUsBinding = this.binding;
        // binding is null only if createContentView has not run. If throwUninitializedPropertyAccessException returns, throw null raises a
        // NullPointerException, so this branch never continues.
        if (activityAboutUsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Sets the screen title through BaseActivity's helper before the loader starts.
        setTitleText("\u5173\u4e8e\u6211\u4eec");
        ExtraInfoBinder extraInfoBinder = new ExtraInfoBinder(activityAboutUsBinding.extraInfoLayout);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        String projectId = AppConfig.projectId;
        String appClient = AppConfig.appClient;
        // ExtraInfoLoader runs in this activity's lifecycleScope. It gets a binder over
        // extraInfoLayout, a listener built on this activity, and the project id and client read
        // from AppConfig. The trailing null and the 3 are passed as given.
        CoroutineLauncher.launch(lifecycleScope, null, null, new ExtraInfoLoader(extraInfoBinder, new ExtraInfoListener(this), projectId, appClient, null), 3);
        // Example: appName "Words" and version name "2.1.0" give "Words v2.1.0 V6"; the " V6"
        // suffix is fixed text appended to every value.
        String versionText = AppConfig.appName + " v" + AppInfo.getVersionName(this) + " V6";
        activityAboutUsBinding.tvAppVersion.setText(versionText);
    }

    @Override
    public final void bindListeners() {
        ActivityAboutUsBinding activityAboutUsBinding = this.binding;
        if (activityAboutUsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView shapeTextView = activityAboutUsBinding.tvAgreement;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvAgreement");
        // Both AboutUsClickListener instances get this activity; the number 0 goes to the
        // agreement link and 1 to the privacy link.
        ViewExtensions.onClick(shapeTextView, new AboutUsClickListener(this, 0));
        // binding is read and checked again before the second view, so this read also throws if
        // createContentView has not run.
        ActivityAboutUsBinding activityAboutUsBinding2 = this.binding;
        if (activityAboutUsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView shapeTextView2 = activityAboutUsBinding2.tvPrivacy;
        Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvPrivacy");
        ViewExtensions.onClick(shapeTextView2, new AboutUsClickListener(this, 1));
    }
}
