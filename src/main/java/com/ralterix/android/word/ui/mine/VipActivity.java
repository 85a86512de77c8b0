/*
 * Runs the membership purchase screen. createContentView inflates the layout and fills binding,
 * which the other view methods read; each of them throws if binding is still null. initView builds
 * the agreement text and the horizontal package list, then starts the order request in the view
 * model. bindListeners wires the open, back, item and payment clicks, and it needs the adapter
 * that initView creates. initData observes the package live data and starts two collectors in the
 * activity's lifecycle scope. updateUserInfo and refreshPayButton rewrite the header texts and the
 * pay button label from the stored user and from vipBean.
 */
package com.ralterix.android.word.ui.mine;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.LinkSpan;
import app.common.WebUrls;
import app.datastore.UserDataStore;
import app.imagefiles.VipOrderTask;
import app.mine.FunctionObserver;
import app.mine.VipClickListener;
import app.mine.VipListClickListener;
import app.mine.VipListObserver;
import app.mine.VipRemainingCountCollector;
import app.mine.VipPayResultCollector;
import app.ui.action.ViewModelProviderLambda;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipBean;
import com.ralterix.android.word.databinding.ActivityVipBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.VipListAdapter;
import com.ralterix.android.word.viewmodel.VipViewModel;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.regex.Pattern;

/**
 * Membership purchase screen: package list, agreement checkbox, and open and pay buttons. vipType
 * starts as "2", but initView requests packages with the literal "2", so changing vipType alone
 * does not change that request.
 */
public final class VipActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by createContentView. Every reader checks it for null and throws an
     * uninitialized-property exception, so those methods must not run before the content view is
     * created.
     */
    public ActivityVipBinding binding;
    /**
     * Resolved on the first getValue under SYNCHRONIZED locking, so concurrent first calls still
     * create a single instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Read only in updateUserInfo, where it is cast to UserDataStore.
     */
    public final Lazy userInfoLazy;
    /**
     * Created in initView and read back in bindListeners; if it is still null there, bindListeners
     * throws.
     */
    public VipListAdapter vipListAdapter;
    public final Lazy appConfigLazy;
    /**
     * Read only in refreshPayButton, which leaves the button text unchanged while this is null.
     */
    public VipBean vipBean;
    public String vipType;

    public VipActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModelLazy = LazyKt.lazy(mode, new ViewModelProviderLambda(this, 24));
        this.userInfoLazy = LazyKt.lazy(mode, new ViewModelProviderLambda(this, 25));
        this.appConfigLazy = LazyKt.lazy(mode, new ViewModelProviderLambda(this, 26));
        this.vipType = "2";
    }

    public final VipViewModel getViewModel() {
        return (VipViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Rewrites tvOpenVip as a fixed prefix, the bean's amount and a fixed suffix; an amount of 30
     * gives prefix + "30" + suffix. When vipBean is null nothing happens, and the binding check is
     * never reached.
     */
    public final void refreshPayButton() {
        if (this.vipBean != null) {
            ActivityVipBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VipBean vipBean = this.vipBean;
            Intrinsics.checkNotNull(vipBean);
            StringBuilder sb = new StringBuilder("\u540c\u610f\u534f\u8bae\u5e76\u652f\u4ed8");
            sb.append(vipBean.getAmount());
            sb.append("\u5143");
            binding.tvOpenVip.setText(sb.toString());
        }
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initData() {
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is at least started and is removed on destroy.
        this.getViewModel().vipLiveData.observe(this, new FunctionObserver(new VipListObserver(this, 0)));
        // Both collectors run in lifecycleScope, which is cancelled when the activity is
        // destroyed, so they need no manual cancellation.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipRemainingCountCollector(this));
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipPayResultCollector(this));
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final View createContentView() {
        // Inflated with a null parent and attachToRoot false; the root built below is returned to
        // become the content view.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_vip, null, false);
        // i always holds the id of the lookup in progress, so a failed lookup falls through to the
        // throw with that id. For example, a layout without tv_pay_ali ends with i equal to
        // R.id.tv_pay_ali.
        int i = R.id.cb_agreement;
        AppCompatCheckBox cb_agreement = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_agreement);
        if (cb_agreement != null) {
            i = R.id.cl_bottom;
            // cl_bottom, cl_info, ivAvatar, iv_top, line, tv_pay_title and tv_vip_title are only
            // checked for presence and are not kept in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_bottom)) != null) {
                i = R.id.cl_info;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_info)) != null) {
                    i = R.id.ivAvatar;
                    if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ivAvatar)) != null) {
                        i = R.id.iv_back_white;
                        ImageView iv_back_white = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back_white);
                        if (iv_back_white != null) {
                            i = R.id.iv_top;
                            if (ViewBindings.findChildViewById(inflate, R.id.iv_top) != null) {
                                i = R.id.line;
                                if (ViewBindings.findChildViewById(inflate, R.id.line) != null) {
                                    i = R.id.rcv_vip_package;
                                    RecyclerView rcv_vip_package = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_vip_package);
                                    if (rcv_vip_package != null) {
                                        i = R.id.rl_title;
                                        RelativeLayout rl_title = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_title);
                                        if (rl_title != null) {
                                            i = R.id.tv_desc;
                                            TextView tv_desc = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                                            if (tv_desc != null) {
                                                i = R.id.tv_name;
                                                TextView tv_name = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                                if (tv_name != null) {
                                                    i = R.id.tv_open_vip;
                                                    ShapeTextView tv_open_vip = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_open_vip);
                                                    if (tv_open_vip != null) {
                                                        i = R.id.tv_pay_ali;
                                                        TextView tv_pay_ali = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pay_ali);
                                                        if (tv_pay_ali != null) {
                                                            i = R.id.tv_pay_title;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pay_title)) != null) {
                                                                i = R.id.tv_pay_wx;
                                                                TextView tv_pay_wx = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pay_wx);
                                                                if (tv_pay_wx != null) {
                                                                    i = R.id.tv_vip_title;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_vip_title)) != null) {
                                                                        // The cast requires the layout's top element to be a
                                                                        // ConstraintLayout.
                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                        this.binding = new ActivityVipBinding(root, cb_agreement, iv_back_white, rcv_vip_package, rl_title, tv_desc, tv_name, tv_open_vip, tv_pay_ali, tv_pay_wx);
                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        return root;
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
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message, and it
        // throws on its own if the id has no resource entry.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final boolean isStatusBarEnabled() {
        return false;
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void updateUserInfo() {
        // A null user leaves both text views unchanged.
        UserInfoResponse value = ((UserDataStore) this.userInfoLazy.getValue()).getUserInfo();
        if (value != null) {
            ActivityVipBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvName;
            String nickname = value.getNickname();
            // An empty nickname falls back to the mobile number, and a null or empty mobile gives
            // an empty name.
            if (nickname.length() == 0) {
                String mobile = value.getMobile();
                // The mask below only touches a run of 11 digits: "12345678901" becomes
                // "123****8901", while a 10-digit number matches nothing and is shown unchanged.
                if (mobile == null || mobile.length() <= 0) {
                    nickname = "";
                } else {
                    // Mask the middle digits of the phone number
                    nickname = Pattern.compile("(\\d{3})\\d{4}(\\d{4})").matcher(mobile).replaceAll("$1****$2");
                    Intrinsics.checkNotNullExpressionValue(nickname, "replaceAll(...)");
                }
            }
            textView.setText(nickname);
            ActivityVipBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // tvDesc shows a fixed prefix, usable_count and a fixed suffix; a count of 12 gives
            // prefix + "12" + suffix.
            binding2.tvDesc.setText("\u5269\u4f59\u8d2d\u4e70\u9875\u6570\uff1a" + value.getUsable_count() + "\u9875");
        }
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initImmersionBar() {
        // titleBar hands rlTitle to ImmersionBar for status bar spacing, and init() applies the
        // collected settings, so it has to come after the configuration calls.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        ActivityVipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        immersionBar.titleBar(binding.rlTitle);
        immersionBar.init();
    }

    /**
     * vipListAdapter is created here, and bindListeners depends on it.
     */
    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initView() {
        super.initView();
        ActivityVipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without LinkMovementMethod, the clickable span in the checkbox text would not react to
        // taps.
        binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Calling the getter forces the lazy view model to be created here; the returned value is
        // not used.
        getViewModel();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("\u5f00\u901a\u524d\u8bf7\u9605\u8bfb\u5e76\u540c\u610f");
        // The link target joins WebUrls.baseUrl and vipAgreementPath, and the link is drawn in
        // primaryColor with a fixed label.
        LinkSpan linkSpan = new LinkSpan(WebUrls.baseUrl + WebUrls.vipAgreementPath, getColor(R.color.primaryColor), "\u4f1a\u5458\u670d\u52a1\u534f\u8bae");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b");
        // The span runs from 0 to the full length of the bracketed text. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended at either edge is not linked.
        spannableStringBuilder2.setSpan(linkSpan, 0, spannableStringBuilder2.length(), 33);
        spannableStringBuilder.append((CharSequence)spannableStringBuilder2);
        // Wrapped in SpannedString, so the checkbox gets an immutable copy of the text and its
        // span.
        binding.cbAgreement.setText(new SpannedString(spannableStringBuilder));
        RecyclerView recyclerView = binding.rcvVipPackage;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal item order,
        // so the packages scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        VipListAdapter vipListAdapter = new VipListAdapter();
        this.vipListAdapter = vipListAdapter;
        recyclerView.setAdapter(vipListAdapter);
        VipListAdapter vVipListAdapter = this.vipListAdapter;
        if (vVipListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vVipListAdapter");
            throw null;
        }
        // Registers tv_give_up inside each item as a child click target; the child listener set in
        // bindListeners relies on this registration.
        vVipListAdapter.addChildClickViewIds(R.id.tv_give_up);
        VipViewModel viewModel2 = this.getViewModel();
        // Runs in the view model's scope rather than lifecycleScope, so it is tied to the view
        // model's life, not to this activity instance.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VipOrderTask(viewModel2, "2"));
    }

    /**
     * vipListAdapter is assigned in initView; if this runs first, the null check below throws.
     */
    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void bindListeners() {
        ActivityVipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvOpenVip = binding.tvOpenVip;
        Intrinsics.checkNotNullExpressionValue(tvOpenVip, "tvOpenVip");
        // Three buttons use VipClickListener with the same activity and binding; only the first
        // argument differs: 0 here, then 1 and 2 for the payment rows.
        util.ViewExtensions.onClick(tvOpenVip, new VipClickListener(0, this, binding));
        ImageView ivBackWhite = binding.ivBackWhite;
        Intrinsics.checkNotNullExpressionValue(ivBackWhite, "ivBackWhite");
        // The back button reuses VipListObserver, the class that observes vipLiveData, built with
        // 1 instead of 0.
        util.ViewExtensions.onClick(ivBackWhite, new VipListObserver(this, 1));
        VipListAdapter vVipListAdapter = this.vipListAdapter;
        if (vVipListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vVipListAdapter");
            throw null;
        }
        // Item clicks and child clicks each get their own VipListClickListener instance built from
        // this activity.
        vVipListAdapter.setOnItemClickListener(new VipListClickListener(this));
        vVipListAdapter.setOnItemChildClickListener(new VipListClickListener(this));
        TextView tvPayAli = binding.tvPayAli;
        Intrinsics.checkNotNullExpressionValue(tvPayAli, "tvPayAli");
        util.ViewExtensions.onClick(tvPayAli, new VipClickListener(1, this, binding));
        TextView tvPayWx = binding.tvPayWx;
        Intrinsics.checkNotNullExpressionValue(tvPayWx, "tvPayWx");
        util.ViewExtensions.onClick(tvPayWx, new VipClickListener(2, this, binding));
    }
}
