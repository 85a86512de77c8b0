/*
 * Shows the account screen. createContentView inflates and checks the layout and stores the
 * binding. initData sets the title and attaches dialog actions to the log-off and log-out buttons.
 * updateUserInfo fills the name line from the stored user info. Both initData and updateUserInfo
 * read binding, so createContentView has to run first, and each lazy store is created on its first
 * getValue().
 */
package com.ralterix.android.word.ui.mine;
import util.ViewExtensions;

import app.mine.SettingDialogAction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.word.databinding.ActivitySettingBinding;
import com.ralterix.android.word.ui.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import app.datastore.UserDataStore;

import java.util.regex.Pattern;

import app.ui.action.ViewModelProviderLambda;
import app.vip.VipStore;
import com.ralterix.android.word.viewmodel.LoginViewModel;

/**
 * Account management screen. The user info store, the account service and the login view model are
 * created lazily in SYNCHRONIZED mode.
 */
public final class SettingActivity extends BaseActivity {
    /**
     * Null until createContentView assigns it; readers throw an uninitialized-property exception
     * on null.
     */
    public ActivitySettingBinding binding;
    public final Lazy userInfoStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 21));
    public final Lazy accountService$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 22));
    public final Lazy loginViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 23));

    public final UserDataStore getUserInfoStore() {
        return (UserDataStore) this.userInfoStore$delegate.getValue();
    }

    public final VipStore getAccountService() {
        return (VipStore) this.accountService$delegate.getValue();
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel$delegate.getValue();
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int id = R.id.tv_logoff;
        // The lookups run in order and id keeps the last id tried, so the exception names the
        // first view that was missing.
        ShapeTextView tvLogoff = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
        if (tvLogoff != null) {
            id = R.id.tv_logout;
            ShapeTextView tvLogout = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
            if (tvLogout != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvName != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    LinearLayout root = (LinearLayout) inflate;
                    this.binding = new ActivitySettingBinding(root, tvLogoff, tvLogout, tvName);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void updateUserInfo() {
        // If no user info is stored, the method returns without touching tv_name, so the earlier
        // text stays.
        UserInfoResponse userInfo = ((UserDataStore) this.userInfoStore$delegate.getValue()).getUserInfo();
        if (userInfo != null) {
            ActivitySettingBinding activitySettingBinding = this.binding;
            if (activitySettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            String name = userInfo.getNickname();
            // A non-empty nickname is shown as is. Otherwise a non-empty mobile is shown masked,
            // and if neither is set the label is set to the empty string.
            if (name.length() == 0) {
                String mobile = userInfo.getMobile();
                if (mobile == null || mobile.length() <= 0) {
                    name = "";
                } else {
                    // No nickname: show the phone number with its middle four digits masked
                    Pattern compile = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    // replaceAll masks each run of 11 consecutive digits, keeping the first three
                    // and the last four: "13812345678" becomes "138****5678". A mobile with fewer
                    // than 11 digits has no match and is shown unchanged.
                    name = compile.matcher(mobile).replaceAll("$1****$2");
                    Intrinsics.checkNotNullExpressionValue(name, "replaceAll(...)");
                }
            }
            activitySettingBinding.tvName.setText(name);
        }
    }

    @Override
    public final void initData() {
        super.initData();
        setTitleText("账户管理");
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView shapeTextView = activitySettingBinding.tvLogoff;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvLogoff");
        // Each SettingDialogAction gets this activity and a number: 0 for log-off and 1 for
        // log-out.
        ViewExtensions.onClick(shapeTextView, new SettingDialogAction(this, 0));
        ShapeTextView shapeTextView2 = activitySettingBinding.tvLogout;
        Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvLogout");
        ViewExtensions.onClick(shapeTextView2, new SettingDialogAction(this, 1));
    }
}
