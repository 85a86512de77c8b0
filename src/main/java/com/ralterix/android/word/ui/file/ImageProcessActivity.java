/*
 * Lets the user review, edit and confirm a set of page images shown in a ViewPager2.
 * createContentView binds the layout, initView points the view model at the pages folder and gives
 * the pager an empty fragment adapter, and bindListeners wires the toolbar actions, the arrow
 * buttons and a page-change callback that keeps currentPage and the counter text current.
 * observeData runs two coroutines in the lifecycle scope. Pressing back asks for confirmation
 * while images is non-empty, and deleteFiles shows a loading dialog and runs the deletion in the
 * view model's scope.
 */
package com.ralterix.android.word.ui.file;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.common.AppDialogs;

import app.imagefiles.DeleteFilesRunner;
import app.imagefiles.SinkCallback;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityImageProcessBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.ViewPagerFragmentAdapter;
import com.ralterix.android.word.viewmodel.ImageProcessViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;



import ads.AdLoader;

import java.util.ArrayList;

import dialog.BoundCallback;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageLoadingDialog;

import app.ui.action.ViewModelProviderLambda;

import util.CoroutineLauncher;
import util.ViewExtensions;

import org.greenrobot.eventbus.EventBus;

import events.ImageProcessEvent;

import app.file.ui.ImageProcessLifecycleCollector;
import app.file.ui.ImageProcessResumedCollector;
import app.file.ui.ImageProcessClickLambda;
import app.file.ui.ImageProcessActionLambda;
import app.file.ui.ImagePagerNavLambda;

public final class ImageProcessActivity extends BaseActivity {
    /**
     * The view model and the app data store, each created on first access through a synchronized Lazy.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 9));
    public final Lazy dataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 10));

    /**
     * Only createContentView sets this field; initView, bindListeners and the page callback throw
     * while it is null.
     */
    public ActivityImageProcessBinding binding;
    public ViewPagerFragmentAdapter adapter;
    public MessageLoadingDialog dialog;
    /**
     * Paths of the page images. The field is final and the list is created once in the
     * constructor, so every holder of the reference sees later changes. Its size is the total in
     * the page counter, and whether it is empty decides which path onBack takes.
     */
    public final ArrayList<String> images;
    public int usableCount;
    /**
     * Zero-based index of the selected page, written by ImagePageChangeCallback.
     */
    public int currentPage;

    public ImageProcessActivity() {
        this.images = new ArrayList();
    }

    /**
     * Shows a loading dialog and starts the deletion of path. The dialog is created on first use
     * and reused after that, and this method never dismisses it. The job runs in viewModelScope,
     * so it is cancelled only when the view model is cleared, not when the activity's lifecycle
     * ends. onDeleted reaches the runner wrapped together with the activity.
     */
    public static final void deleteFiles(ImageProcessActivity imageProcessActivity, String path, ImageProcessClickLambda onDeleted) {
        if (imageProcessActivity.dialog == null) {
            imageProcessActivity.dialog = new MessageLoadingDialog(imageProcessActivity, null);
        }
        LoadingDialog loadingDialog = imageProcessActivity.dialog;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(imageProcessActivity.getViewModel()), null, null, new DeleteFilesRunner(new BoundCallback(4, onDeleted, imageProcessActivity), path, imageProcessActivity, SinkCallback.URI_SINK_8, null), 3);
    }

    // Lets the lambda classes reach the superclass back handling.
    public static final void callSuperOnBack(ImageProcessActivity imageProcessActivity) {
        imageProcessActivity.superOnBack();
    }

    public final ImageProcessViewModel getViewModel() {
        // The cast assumes the lazy factory yields an ImageProcessViewModel; any other type fails
        // here with ClassCastException.
        return (ImageProcessViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before clearing the field keeps it from staying attached to
        // the destroyed activity's window.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public final void onBack() {
        // While images remain, leaving waits on a confirmation dialog whose action is
        // ImageProcessActionLambda. This path posts no event and does not call super.
        if (!images.isEmpty()) {
            AppDialogs.showRemindDialog(this, null, "您将丢弃此图，是否继续？", new ImageProcessActionLambda(this, 0), 986);
            return;
        }
        // With no images, an ImageProcessEvent is posted on the default EventBus before the normal
        // back handling runs.
        EventBus.getDefault().post(new ImageProcessEvent(false, true, 1));
        super.onBack();
    }

    @Override
    public final void observeData() {
        // Both collectors run in the lifecycle scope and are cancelled when the activity is
        // destroyed; they start independently, so neither waits for the other.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ImageProcessLifecycleCollector(this), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ImageProcessResumedCollector(this), 3);
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_image_process, null, false);
        // missingId always holds the id being looked up, so the exception names the missing view.
        // cl_bottom and layout_top_bar are required to exist, but the binding does not keep them.
        int missingId = R.id.cl_bottom;
        ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_bottom);
        if (clBottom != null) {
            missingId = R.id.cl_pager;
            ConstraintLayout clPager = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_pager);
            if (clPager != null) {
                missingId = R.id.image_view_pager;
                ViewPager2 imageViewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.image_view_pager);
                if (imageViewPager != null) {
                    missingId = R.id.iv_arrow_left;
                    ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow_left);
                    if (ivArrowLeft != null) {
                        missingId = R.id.iv_arrow_right;
                        ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow_right);
                        if (ivArrowRight != null) {
                            missingId = R.id.iv_back;
                            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                            if (ivBack != null) {
                                missingId = R.id.layout_top_bar;
                                RelativeLayout layoutTopBar = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout_top_bar);
                                if (layoutTopBar != null) {
                                    missingId = R.id.ll_empty;
                                    LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_empty);
                                    if (llEmpty != null) {
                                        missingId = R.id.tv_camera;
                                        AppCompatTextView tvCamera = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_camera);
                                        if (tvCamera != null) {
                                            missingId = R.id.tv_clipper;
                                            AppCompatTextView tvClipper = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_clipper);
                                            if (tvClipper != null) {
                                                missingId = R.id.tv_confirm;
                                                ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_confirm);
                                                if (tvConfirm != null) {
                                                    missingId = R.id.tv_delete;
                                                    AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_delete);
                                                    if (tvDelete != null) {
                                                        missingId = R.id.tv_pager;
                                                        ShapeTextView tvPager = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_pager);
                                                        if (tvPager != null) {
                                                            missingId = R.id.tv_rotate;
                                                            AppCompatTextView tvRotate = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_rotate);
                                                            if (tvRotate != null) {
                                                                // Only the views passed here can be reached through
                                                                // the binding. The inflated root is cast to
                                                                // ConstraintLayout, so the layout's root must be
                                                                // one.
                                                                this.binding = new ActivityImageProcessBinding((ConstraintLayout) inflate, clPager, imageViewPager, ivArrowLeft, ivArrowRight, ivBack, llEmpty, tvCamera, tvClipper, tvConfirm, tvDelete, tvPager, tvRotate);
                                                                ConstraintLayout root = binding.getRoot();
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
        // getResourceName turns the id of the first missing view into its resource name for the
        // message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
        // initData runs first, before imagePath is assigned below.
        initData();
        ImageProcessViewModel processViewModel = getViewModel();
        String dirPath = util.AppFiles.pagesDir(this);
        // Throws if the pages folder path is null, before the view model field is written.
        Intrinsics.checkNotNullParameter(dirPath, "dirPath");
        processViewModel.imagePath = dirPath;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The adapter is built from the support fragment manager and this activity's lifecycle,
        // and it starts with an empty list.
        this.adapter = new ViewPagerFragmentAdapter(supportFragmentManager, lifecycle, kotlin.collections.CollectionsKt.emptyList());
        ActivityImageProcessBinding activityImageProcessBinding = this.binding;
        if (activityImageProcessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is checked only after the adapter is built, so a missing binding throws with
        // the adapter already stored.
        activityImageProcessBinding.imageViewPager.setAdapter(this.adapter);
        AdLoader.load(14, this, null);
    }

    @Override
    public final void bindListeners() {
        ActivityImageProcessBinding binding2 = this.binding;
        if (binding2 != null) {
            AppCompatImageView appCompatImageView = binding2.ivBack;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBack");
            // Each toolbar action gets an ImageProcessClickLambda with its own selector value; the
            // values used here are 1, 2 and 4 to 7.
            ViewExtensions.onClick(appCompatImageView, new ImageProcessClickLambda(this, 1));
            AppCompatTextView appCompatTextView = binding2.tvCamera;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvCamera");
            ViewExtensions.onClick(appCompatTextView, new ImageProcessClickLambda(this, 2));
            AppCompatTextView appCompatTextView2 = binding2.tvDelete;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvDelete");
            ViewExtensions.onClick(appCompatTextView2, new ImageProcessClickLambda(this, 4));
            AppCompatTextView appCompatTextView3 = binding2.tvClipper;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvClipper");
            ViewExtensions.onClick(appCompatTextView3, new ImageProcessClickLambda(this, 5));
            AppCompatTextView appCompatTextView4 = binding2.tvRotate;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tvRotate");
            ViewExtensions.onClick(appCompatTextView4, new ImageProcessClickLambda(this, 6));
            ShapeTextView shapeTextView = binding2.tvConfirm;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvConfirm");
            ViewExtensions.onClick(shapeTextView, new ImageProcessClickLambda(this, 7));
            ImageView imageView = binding2.ivArrowLeft;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivArrowLeft");
            // The arrow handlers receive the binding as well as the activity; selector 0 goes with
            // the left arrow and 1 with the right.
            ViewExtensions.onClick(imageView, new ImagePagerNavLambda(this, binding2, 0));
            ImageView imageView2 = binding2.ivArrowRight;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivArrowRight");
            ViewExtensions.onClick(imageView2, new ImagePagerNavLambda(this, binding2, 1));
            ImagePageChangeCallback pageChangeCallback = new ImagePageChangeCallback(this);
            // The callback is registered once per call. Calling bindListeners again would register a
            // second callback.
            binding2.imageViewPager.registerOnPageChangeCallback(pageChangeCallback);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Private, so only callSuperOnBack reaches it. It calls BaseActivity's onBack directly, which
     * skips this class's confirmation check and its ImageProcessEvent post.
     */
    private void superOnBack() {
        super.onBack();
    }
}
