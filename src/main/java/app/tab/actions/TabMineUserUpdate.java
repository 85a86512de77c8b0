/*
 * Coroutine body that fills the mine tab's user card from a UserInfoResponse captured at
 * construction. A non-null, non-guest user gets the app logo, a display name and the usable page
 * count in the VIP colour. A null or guest response gets the default avatar, a login prompt, a
 * zero count and translucent white text.
 */
package app.tab.actions;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.csxh.word.R;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.word.databinding.FragmentTabMineBinding;
import com.ralterix.android.word.ui.fragment.TabMineFragment;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import viewutil.TextViews;

public final class TabMineUserUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TabMineFragment fragment;
    public final UserInfoResponse response;

    public TabMineUserUpdate(TabMineFragment tabMineFragment, UserInfoResponse userInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabMineFragment;
        this.response = userInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the response given to the constructor is reused.
        return new TabMineUserUpdate(fragment, response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabMineUserUpdate update = (TabMineUserUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ViewBinding binding = fragment.binding;
        // Throws NullPointerException when the fragment has no binding.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        FragmentTabMineBinding mineBinding = (FragmentTabMineBinding) binding;
        UserInfoResponse userInfo = response;
        TextView nameView = mineBinding.tvName;
        ImageFilterView avatarView = mineBinding.ivAvatar;
        TextView pagesView = mineBinding.tvDesc;
        if (userInfo != null && !userInfo.isGuest()) {
            avatarView.setImageResource(R.drawable.icon_app_logo);
            String nickname = userInfo.getNickname();
            // The name falls back from nickname, to masked mobile number, to an empty string. A
            // non-empty nickname is shown as is, even when a mobile number exists.
            if (nickname.length() == 0) {
                String mobileNumber = userInfo.getMobile();
                if (mobileNumber != null && mobileNumber.length() > 0) {
                    // Mask the middle four digits of the phone number
                    Pattern maskPattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(maskPattern, "compile(...)");
                    // replaceAll masks every run of eleven digits; for example, 12345678901
                    // becomes 123****8901. A number with no such run, like 12345, is shown
                    // unchanged.
                    nickname = maskPattern.matcher(mobileNumber).replaceAll("$1****$2");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nickname, "replaceAll(...)");
                } else {
                    nickname = "";
                }
            }
            nameView.setText(nickname);
            // The count is concatenated exactly as getUsable_count returns it, with no formatting.
            pagesView.setText("剩余页数：" + userInfo.getUsable_count() + "页");
            TextViews.setTextColorRes(pagesView, R.color.col_vip);
        } else {
            avatarView.setImageResource(R.drawable.ic_avatar_default);
            nameView.setText("请登录");
            pagesView.setText("剩余页数：0页");
            TextViews.setTextColorRes(pagesView, R.color.transparentWhite80);
        }
        return Unit.INSTANCE;
    }
}
