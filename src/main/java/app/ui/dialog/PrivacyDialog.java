/*
 * Builds a privacy-consent dialog that neither the back button nor an outside touch can close. It
 * inflates dialog_privacy and checks each required child view in turn. It then sets a title
 * carrying the business id from AdConfigCache and a body text with link spans to the service and
 * policy URLs. Finally it inflates one of two action layouts into the action container. A lazily
 * created PrivacyTextBuilder, obtained through PrivacyTextBuilderFactory, supplies both URLs and
 * the short link line under the buttons. Agree and disagree clicks are routed through
 * ExportCallback and DisagreeCallback, which receive this dialog and the caller's actions. The
 * constructor does not call show on dialog.
 */
package app.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.common.LinkSpan;
import app.ui.action.Action;

import callback.ExportCallback;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.csxh.word.R;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.word.databinding.LayoutPrivacyActionDefaultBinding;
import com.ralterix.android.word.databinding.LayoutPrivacyActionStrictBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import di.PrivacyTextBuilderFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import text.SpanFormatter;
import util.ViewExtensions;

/**
 * Implements KoinComponent so that Koin lookups made on behalf of this dialog have a component to
 * resolve through.
 */
public final class PrivacyDialog implements KoinComponent {
    /**
     * Set first in the constructor; it is public and final, so callbacks that receive this dialog
     * can read the host activity.
     */
    public final FragmentActivity activity;
    /**
     * Assigned only after all five dialog_privacy views are found; if any lookup fails, the
     * constructor throws before this field is set.
     */
    public final AppCompatDialog dialog;

    /**
     * strict picks the strict action layout when true and the default one otherwise. onAgree goes to
     * the agree handler and onDisagree to the disagree handler in both layouts.
     */
    public PrivacyDialog(FragmentActivity context, boolean strict, Action onAgree, Action onDisagree) {
        this.activity = context;
        // In SYNCHRONIZED mode the factory runs once, on the first getValue when the body text is
        // built; the later getValue calls in both branches reuse that same builder.
        Lazy privacyTextBuilderLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrivacyTextBuilderFactory(this, 22));
        // Inflated with a null parent, so the root gets its sizing from the LayoutParams passed to
        // setContentView below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null, false);
        // missingId holds the id reported when a required view is missing
        int missingId = R.id.btn_disagree;
        // missingId is moved forward just before each lookup, so a failed lookup leaves it on that
        // view. For example, if btn_disagree exists but content is absent, the final throw names
        // R.id.content.
        AppCompatTextView btnDisagree = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btn_disagree);
        if (btnDisagree != null) {
            missingId = R.id.content;
            TextView textView = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(inflate, R.id.content);
            if (textView != null) {
                missingId = R.id.privacy_action_container;
                ViewGroup privacyActionContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_action_container);
                if (privacyActionContainer != null) {
                    missingId = R.id.privacy_container;
                    // privacy_container is only checked for presence; the view itself is not kept.
                    if ((QMUIConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacy_container) != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (title != null) {
                            // Assumes the root of dialog_privacy is a ConstraintLayout; any other
                            // root type fails this cast with a ClassCastException.
                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                            AppCompatDialog appCompatDialog = new AppCompatDialog(context, R.style.PrivacyDialog_Default);
                            // Both -1 values are MATCH_PARENT, so the root fills the dialog window
                            // in width and height.
                            appCompatDialog.setContentView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
                            appCompatDialog.setCancelable(false);
                            appCompatDialog.setCanceledOnTouchOutside(false);
                            this.dialog = appCompatDialog;
                            // The business id is read once, at construction; later changes to it
                            // do not update a dialog that has already been built.
                            title.setText("亲爱的用户（" + AdConfigCache.INSTANCE.getBusinessId() + "）！");
                            // Without LinkMovementMethod the LinkSpans in the body would draw as
                            // links but would not respond to taps.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            PrivacyTextBuilder privacyTextBuilder = (PrivacyTextBuilder) privacyTextBuilderLazy.getValue();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            // The body is assembled from five appends in order: intro text,
                            // service link, separator, policy link and closing sentence. Each link
                            // piece sits between the quotation marks opened by the text before it.
                            spannableStringBuilder.append((CharSequence) "请你务必审慎阅读、充分理解服务协议与隐私政策各条款，包括但不限于: 为了向你提供应用功能服务，我们需要收集你的设备信息、日志等个人信息。获取相关功能使用权限。你可阅读“");
                            Object[] objArr = new Object[1];
                            objArr[0] = new LinkSpan(privacyTextBuilder.serviceUrl, context.getColor(R.color.primaryColor), "服务协议");

                            spannableStringBuilder.append(SpanFormatter.format("服务协议", objArr));
                            spannableStringBuilder.append((CharSequence) "”和“");
                            Object[] objArr2 = new Object[1];
                            objArr2[0] = new LinkSpan(privacyTextBuilder.policyUrl, context.getColor(R.color.primaryColor), "隐私政策");

                            spannableStringBuilder.append(SpanFormatter.format("隐私政策", objArr2));
                            spannableStringBuilder.append((CharSequence) "”了解详细信息。如你同意请点击“同意”开始接受我们的服务。\n");

                            // Copies the builder into an immutable SpannedString, so further edits
                            // to the builder would not reach the TextView.
                            final SpannedString spannedString = new SpannedString(spannableStringBuilder);
                            textView.setText(spannedString);
                            // Each branch ends in either a return or a throw, so the default
                            // layout is inflated only when strict is false.
                            if (strict) {
                                View inflate3 = LayoutInflater.from(context).inflate(R.layout.layout_privacy_action_strict, null, false);
                                // strictMissingId follows the same pattern as missingId, but
                                // within the strict layout. For example, if btn_agree is found but
                                // checkbox is not, the throw names R.id.checkbox.
                                int strictMissingId = R.id.btn_agree;
                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate3, R.id.btn_agree);
                                if (shapeTextView != null) {
                                    strictMissingId = R.id.checkbox;
                                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate3, R.id.checkbox);
                                    if (appCompatCheckBox != null) {
                                        strictMissingId = R.id.privacy_link;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate3, R.id.privacy_link);
                                        if (appCompatTextView != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate3;
                                            final LayoutPrivacyActionStrictBinding layoutPrivacyActionStrictBinding = new LayoutPrivacyActionStrictBinding(constraintLayout, shapeTextView, appCompatCheckBox, appCompatTextView);
                                            // The action layout is added into the dialog's
                                            // container here; without this call the agree controls
                                            // would never appear on screen.
                                            privacyActionContainer.addView(constraintLayout);
                                            // The callback receives the whole strict binding,
                                            // including the checkbox, together with this dialog
                                            // and onAgree. No listener is set on the checkbox in
                                            // this method.
                                            ViewExtensions.onClick(shapeTextView, new ExportCallback(1, layoutPrivacyActionStrictBinding, this, onAgree));
                                            final AppCompatTextView appCompatTextView2 = layoutPrivacyActionStrictBinding.privacyLink;
                                            // The privacy link needs its own movement method; the
                                            // one set on the body text does not make spans in this
                                            // view clickable.
                                            appCompatTextView2.setMovementMethod(LinkMovementMethod.getInstance());
                                            final PrivacyTextBuilder privacyTextBuilder2 = (PrivacyTextBuilder) privacyTextBuilderLazy.getValue();
                                            // strict is true in this branch, so the returned line
                                            // starts directly at the first bracketed title.
                                            appCompatTextView2.setText(privacyTextBuilder2.buildAgreementText(context, strict));
                                            // btn_disagree belongs to dialog_privacy rather than
                                            // to either action layout, so each branch wires it
                                            // separately. The final argument is 0 here and 1 in
                                            // the default branch.
                                            ViewExtensions.onClick(btnDisagree, new DisagreeCallback(this, onDisagree, 0));
                                            return;
                                        }
                                    }
                                }
                                // strictMissingId names the first view not found in
                                // layout_privacy_action_strict.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(strictMissingId)));
                            }
                            // Default path, reached only when strict is false.
                            View inflate4 = LayoutInflater.from(context).inflate(R.layout.layout_privacy_action_default, null, false);
                            // The default layout repeats the lookup pattern with its own ids,
                            // starting from agree_text.
                            int defaultMissingId = R.id.agree_text;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate4, R.id.agree_text);
                            if (appCompatTextView3 != null) {
                                defaultMissingId = R.id.btn_agree;
                                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate4, R.id.btn_agree);
                                if (shapeLinearLayout != null) {
                                    defaultMissingId = R.id.privacy_link;
                                    final QMUISpanTouchFixTextView qMUISpanTouchFixTextView = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(inflate4, R.id.privacy_link);
                                    if (qMUISpanTouchFixTextView != null) {
                                        // Assumes the root of layout_privacy_action_default is a
                                        // ConstraintLayout.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate4;
                                        LayoutPrivacyActionDefaultBinding layoutPrivacyActionDefaultBinding = new LayoutPrivacyActionDefaultBinding(constraintLayout2, appCompatTextView3, shapeLinearLayout, qMUISpanTouchFixTextView);
                                        privacyActionContainer.addView(constraintLayout2);
                                        qMUISpanTouchFixTextView.setMovementMethod(LinkMovementMethod.getInstance());
                                        PrivacyTextBuilder privacyTextBuilder3 = (PrivacyTextBuilder) privacyTextBuilderLazy.getValue();
                                        // strict is false in this branch, so the link line
                                        // includes the leading phrase before the titles.
                                        qMUISpanTouchFixTextView.setText(privacyTextBuilder3.buildAgreementText(context, strict));
                                        // Compared with the strict branch, onAgree and this swap
                                        // places and the first argument is 2 instead of 1. Change
                                        // the argument order and that first value together.
                                        ViewExtensions.onClick(shapeLinearLayout, new ExportCallback(2, layoutPrivacyActionDefaultBinding, onAgree, this));
                                        ViewExtensions.onClick(btnDisagree, new DisagreeCallback(this, onDisagree, 1));
                                        return;
                                    }
                                }
                                // Both throws report defaultMissingId, the first view not found in
                                // layout_privacy_action_default.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(defaultMissingId)));
                            }
                            // Reached only when agree_text is missing, in which case
                            // defaultMissingId still holds R.id.agree_text.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(defaultMissingId)));
                        }
                    }
                }
            }
        }
        // missingId names the first view not found in dialog_privacy.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Resolves from the global Koin container, so lookups made through this dialog see
     * the same definitions as the rest of the app.
     */
    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
