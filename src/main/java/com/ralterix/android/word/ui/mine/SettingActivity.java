package com.ralterix.android.word.ui.mine;
import util.ViewExtensions;

import app.mine.SettingDialogAction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.c;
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
 * Account management screen. The user info store and the two services are created lazily in
 * SYNCHRONIZED mode.
 */
public final class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;
    public final Lazy userInfoStore$delegate = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 21));
    public final Lazy accountService$delegate = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 22));
    public final Lazy logoutService$delegate = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 23));

    public final UserDataStore getUserInfoStore() {
        return (UserDataStore) this.userInfoStore$delegate.getValue();
    }

    public final VipStore getAccountService() {
        return (VipStore) this.accountService$delegate.getValue();
    }

    public final LoginViewModel getLogoutService() {
        return (LoginViewModel) this.logoutService$delegate.getValue();
    }

    public final LoginViewModel getLoginViewModel() {
        return getLogoutService();
    }

    @Override
    public final View inflateLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int id = R.id.tv_logoff;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
        if (shapeTextView != null) {
            id = R.id.tv_logout;
            ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
            if (shapeTextView2 != null) {
                id = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    this.binding = new ActivitySettingBinding(root, shapeTextView, shapeTextView2, textView);
                    c.k(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void showUserInfo() {
        // When user info is null, the name label keeps its current text.
        UserInfoResponse userInfo = ((UserDataStore) this.userInfoStore$delegate.getValue()).getUserInfo();
        if (userInfo != null) {
            ActivitySettingBinding activitySettingBinding = this.binding;
            if (activitySettingBinding == null) {
                c.J("mDataBinding");
                throw null;
            }
            String name = userInfo.getNickname();
            // getNickname must not return null here, because length() is called on it directly. An
            // empty nickname falls back to the mobile number.
            if (name.length() == 0) {
                String mobile = userInfo.getMobile();
                // A null or empty mobile leaves the name empty.
                if (mobile == null || mobile.length() <= 0) {
                    name = "";
                } else {
                    // No nickname: show the phone number with its middle four digits masked
                    Pattern compile = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
                    c.k(compile, "compile(...)");
                    // For example, 13812345678 becomes 138****5678. The pattern is unanchored, so
                    // any run of 11 digits is masked, and input with fewer digits, such as
                    // 1234567890, is left unchanged.
                    name = compile.matcher(mobile).replaceAll("$1****$2");
                    c.k(name, "replaceAll(...)");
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
            c.J("mDataBinding");
            throw null;
        }
        ShapeTextView shapeTextView = activitySettingBinding.tvLogoff;
        c.k(shapeTextView, "tvLogoff");
        // Index 0 is the log-off dialog action and index 1 is the logout dialog action.
        ViewExtensions.setOnClick(shapeTextView, new SettingDialogAction(this, 0));
        ShapeTextView shapeTextView2 = activitySettingBinding.tvLogout;
        c.k(shapeTextView2, "tvLogout");
        ViewExtensions.setOnClick(shapeTextView2, new SettingDialogAction(this, 1));
    }
}
