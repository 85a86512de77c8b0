package com.ralterix.android.word.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.csxh.word.R;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import titlebar.TitleBarBinder;

/**
 * Base of every screen. onCreate runs the hooks in the order the screens rely on: the content view,
 * the status bar, the views, the listeners, the data, the observers and the load. Screens with @Subscribe methods are registered with EventBus while they
 * live. A base title bar with a back button sits above the content; it shows once a title is set.
 */
public class BaseActivity extends AppCompatActivity {

    private LinearLayout titleBar;
    private TextView titleView;
    private ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View content = createContentView();
        setContentView(wrapWithTitleBar(content));
        if (isStatusBarEnabled()) {
            initStatusBar();
        }
        initImmersionBar();
        initView();
        bindListeners();
        initData();
        observeData();
        loadData();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
        if (hasSubscriberMethods(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** True when the class, or a superclass up to this one, declares an @Subscribe method. */
    static boolean hasSubscriberMethods(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }

    private View wrapWithTitleBar(View content) {
        if (!isToolbarEnabled() || !shouldShowTitle()) {
            return content;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new LinearLayout(this);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(getColor(R.color.white));
        titleBar.setVisibility(View.GONE);
        backView = new ImageView(this);
        backView.setId(R.id.icon_back);
        backView.setImageResource(R.drawable.icon_back_black);
        int pad = (int) (12 * density);
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(v -> onBack());
        titleBar.addView(backView, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        titleView = new TextView(this);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(getColor(R.color.text_main_color));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, (int) (48 * density), 0);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    // ---- content view ----

    public View createContentView() {
        return new FrameLayout(this);
    }

    // ---- window and bars ----

    public boolean isFullScreen() {
        return false;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    /** Screens without a gesture library keep the system back; the flag is read by none here. */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /** Default status bar: dark icons; a white bar above the content unless it is transparent. */
    public void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true);
        if (!isTransparentStatusBar()) {
            bar.fitsSystemWindows(true).statusBarColor(R.color.white);
        }
        bar.init();
    }

    public void initImmersionBar() {
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean shouldShowTitle() {
        return true;
    }

    // ---- base title bar ----

    /** Shows the base title bar. */
    public void initTitleBar() {
        if (titleBar != null) titleBar.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String title) {
        initTitleBar();
        if (titleView != null) titleView.setText(title);
    }

    /** Puts the action, under its label, at the right end of the title bar. */
    public void setTitleBarAction(TitleBarBinder action) {
        if (titleBar == null) return;
        TextView actionView = new TextView(this);
        actionView.setText(action.getLabel());
        actionView.setTextColor(getColor(R.color.primaryColor));
        actionView.setGravity(Gravity.CENTER);
        actionView.setOnClickListener(action);
        titleView.setPadding(0, 0, 0, 0);
        titleBar.addView(actionView, new LinearLayout.LayoutParams(backView.getLayoutParams().width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ---- the screen's own parts ----

    public void initView() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void observeData() {
    }

    public void loadData() {
    }

    public void updateUserInfo() {
    }

    /** The back press: closes the screen. */
    public void onBack() {
        finish();
    }

    // ---- messages ----

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message, then runs the callback (if any) once the message has been shown. */
    public void showMessage(String message, Function0<Unit> onShown) {
        showToast(message);
        if (onShown != null) {
            onShown.invoke();
        }
    }

    public void showMessage(String message) {
        showMessage(message, null);
    }
}
