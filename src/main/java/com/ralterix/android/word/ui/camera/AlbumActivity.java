/*
 * Shows album images in a four-column grid with a folder menu, and keeps an import button whose
 * label counts the picked images. createContentView builds binding from the inflated layout.
 * initView then adds the image adapter, the folder list and mediaBinding. bindListeners reads all
 * three, so each step needs the ones before it. initData starts a collector in the lifecycle
 * scope. toggleMediaMenu opens or closes the folder menu through coroutines and sets the title and
 * its arrow. updateNumText keeps selectedCount and the import label in step.
 */
package com.ralterix.android.word.ui.camera;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.camera2.internal.compat.workaround.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdLoader;

import app.camera.AlbumClickAction;
import app.camera.AlbumMenuChooseContinuation;
import app.camera.AlbumMenuCloseContinuation;
import app.camera.AlbumMenuOpenContinuation;
import app.camera.AlbumStartedCollector;

import com.allen.library.shape.ShapeFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.ActivityAlbumBinding;
import com.ralterix.android.word.databinding.LayoutEmptyAlbumBinding;
import com.ralterix.android.word.databinding.LayoutMediaDirBinding;
import com.ralterix.android.word.ui.BaseActivity;
import com.ralterix.android.word.ui.adapter.AlbumImageAdapter;
import com.ralterix.android.word.ui.adapter.MediaDirectoryAdapter;

import app.ui.dialog.MessageLoadingDialog;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.CoroutineLauncher;
import util.ViewExtensions;

import app.ui.action.ViewModelProviderLambda;

public final class AlbumActivity extends BaseActivity {
    /**
     * Set only by createContentView. Each method that reads it first checks it and throws a named
     * uninitialized-property error while it is still null.
     */
    public ActivityAlbumBinding binding;
    /**
     * Set only in initView. It wraps binding.root rather than a separately inflated layout, so its
     * views are found anywhere in the activity's tree.
     */
    public LayoutMediaDirBinding mediaBinding;

    /**
     * Both lazies are SYNCHRONIZED, so the value is built on first access and only once, even if
     * two threads reach it at the same time.
     */
    public final Lazy albumViewModel;
    public final Lazy dataStore;

    public MediaDirectoryAdapter mediaDirectoryAdapter;
    public AlbumImageAdapter albumImageAdapter;

    public int remainingCount;
    /**
     * Holds the last count passed to updateNumText.
     */
    public int selectedCount;
    /**
     * onDestroy dismisses the dialog if it is set and then drops the reference.
     */
    public MessageLoadingDialog loadingDialog;

    public AlbumActivity() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.albumViewModel = LazyKt.lazy(lazyMode, new ViewModelProviderLambda(this, 3));
        this.dataStore = LazyKt.lazy(lazyMode, new ViewModelProviderLambda(this, 4));
    }

    //update Text
    public final void updateNumText(int count) {
        // The count is stored before the binding check, so it is kept even if that check throws.
        this.selectedCount = count;
        Log.d("updateNumText", String.valueOf(count));
        ActivityAlbumBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView tvImport = binding.tvImport;
        // A positive count shows selected and total, where total is the size of
        // albumImageAdapter.data, so 3 of 20 shows "导入(3/20)". albumImageAdapter must already
        // exist, so this needs initView to have run.
        if (count > 0) {
            tvImport.setText("导入" + "(" + count + "/" + this.albumImageAdapter.getData().size() + ")");
            tvImport.setEnabled(true);
            tvImport.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        } else {
            // Zero and any negative count both land here, giving "导入(0)" and a disabled button.
            tvImport.setText("导入" + "(0)");
            tvImport.setEnabled(false);
            tvImport.setTextColor(ContextCompat.getColor(this, R.color.textTransColor));
        }
    }

    //根据目录菜单是否显示切换标题箭头，选中目录时更新标题
    public final void toggleMediaMenu(String keyword) {
        LayoutMediaDirBinding mediaBinding = this.mediaBinding;
        if (mediaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
            throw null;
        }
        ConstraintLayout mediaMenu = mediaBinding.mediaMenu;
        Intrinsics.checkNotNullExpressionValue(mediaMenu, "mediaMenu");
        boolean menuShown;
        // Only VISIBLE counts as open. INVISIBLE and GONE are both treated as closed, so the next
        // call opens the menu.
        if (mediaMenu.getVisibility() == View.VISIBLE) {
            menuShown = true;
        } else {
            menuShown = false;
        }
        if (menuShown) {
            // An empty keyword keeps the current title. Any other keyword becomes the title and is
            // passed on to the choose continuation.
            if (Intrinsics.areEqual(keyword, "")) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                CoroutineLauncher.launch(scope, null, null, new AlbumMenuCloseContinuation(this, null), 3);
            } else {
                ActivityAlbumBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textTitle.setText(keyword);

                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                CoroutineLauncher.launch(scope, null, null, new AlbumMenuChooseContinuation(this, keyword, null), 3);
            }

            // Both the close path and the choose path end with the arrow pointing down.
            ActivityAlbumBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_album_arrow_bottom, 0);
        } else {
            // When the menu is closed, keyword is ignored and the menu is opened.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineLauncher.launch(scope, null, null, new AlbumMenuOpenContinuation(this, null), 3);

            ActivityAlbumBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_album_arrow_top, 0);
        }
    }

    @Override
    public final void onDestroy() {
        // The base class runs its teardown before the dialog is dismissed.
        super.onDestroy();
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public final void initData() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // lifecycleScope is cancelled when the activity is destroyed, so the collector stops with
        // it.
        CoroutineLauncher.launch(scope, null, null, new AlbumStartedCollector(this, null), 3);
    }

    @Override
    public final View createContentView() {
        // The layout is inflated with no parent, so root layout params only apply once the caller
        // attaches it. id tracks the id being checked, so the error names the first missing view.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_album, null, false);
        int id = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(inflate, R.id.empty_view);
        if (emptyView != null) {
            LayoutEmptyAlbumBinding emptyAlbumBinding = LayoutEmptyAlbumBinding.bind(emptyView);
            id = R.id.iv_back;
            ImageView titleBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (titleBack != null) {
                id = R.id.layout_top_bar;
                RelativeLayout layoutTopBar = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout_top_bar);
                if (layoutTopBar != null) {
                    id = R.id.recycler_image_view;
                    RecyclerView imgDisplayList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_image_view);
                    if (imgDisplayList != null) {
                        id = R.id.text_title;
                        TextView textTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                        if (textTitle != null) {
                            id = R.id.tv_import;
                            TextView tvImport = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_import);
                            if (tvImport != null) {
                                // The binding is built only after all six lookups have succeeded,
                                // so a partly bound binding never exists.
                                this.binding = new ActivityAlbumBinding((ConstraintLayout) inflate, emptyAlbumBinding, titleBack, imgDisplayList, textTitle, tvImport);
                                ConstraintLayout root = this.binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed, and id still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isToolbarEnabled() {
        // Returns false so the base class adds no toolbar. The layout brings its own top bar with
        // a back icon and a title.
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
        initTitleBar();

        //一行四列布局
        RecyclerView imgDisplay = this.binding.recyclerImageView;
        // The span count of 4 gives four images per row. For example, 10 images fill rows of 4, 4
        // and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        imgDisplay.setLayoutManager(gridLayoutManager);
        // The adapter is created here. updateNumText and bindListeners both read it, so this must
        // run before them.
        albumImageAdapter = new AlbumImageAdapter();
        imgDisplay.setAdapter(albumImageAdapter);
        // Nothing is picked yet: the import button starts disabled, as after the last pick is undone.
        updateNumText(0);

        // The empty view is only checked for here, since the binding made from it is discarded. If
        // it is missing, the code below throws, naming empty_view.
        View inflate = ViewBindings.findChildViewById(this.binding.root, R.id.empty_view);
        if (inflate != null) {
            LayoutEmptyAlbumBinding.bind(inflate);
            int id = R.id.fl_group;
            // As in createContentView, id follows each lookup so that a failure names the first
            // view that is missing.
            ShapeFrameLayout flGroup = (ShapeFrameLayout) ViewBindings.findChildViewById(this.binding.root, R.id.fl_group);
            if (flGroup != null) {
                id = R.id.layout_bg;
                AppCompatImageView layoutBg = (AppCompatImageView) ViewBindings.findChildViewById(this.binding.root, R.id.layout_bg);
                if (layoutBg != null) {
                    id = R.id.media_menu;
                    ConstraintLayout mediaMenu = (ConstraintLayout) ViewBindings.findChildViewById(this.binding.root, R.id.media_menu);
                    if (mediaMenu != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerMediaDir = (RecyclerView) ViewBindings.findChildViewById(this.binding.root, R.id.recycler_view);
                        if (recyclerMediaDir != null) {
                            // The root is the same ConstraintLayout that createContentView bound.
                            this.mediaBinding = new LayoutMediaDirBinding((ConstraintLayout) this.binding.root, flGroup, layoutBg, mediaMenu, recyclerMediaDir);
                            // A vertical linear list, one folder per row.
                            recyclerMediaDir.setLayoutManager(new LinearLayoutManager(this));
                            // Directory clicks use AlbumClickAction 0, while values 1 to 4 belong
                            // to the views wired in bindListeners.
                            mediaDirectoryAdapter = new MediaDirectoryAdapter(new AlbumClickAction(this, 0));
                            recyclerMediaDir.setAdapter(mediaDirectoryAdapter);
                            AdLoader.load(14, this, null);
                            // Returns early on success. Falling through to the code below always
                            // ends in a missing-view exception.
                            return;
                        }
                    }
                }
            }
            String resourceName = this.binding.root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName2 = this.binding.root.getResources().getResourceName(R.id.empty_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void bindListeners() {
        // This method reads binding, mediaBinding and albumImageAdapter. It fails at the first
        // null, so createContentView and initView must have set them first.
        ActivityAlbumBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtensions.onClick(ivBack, new AlbumClickAction(this, 1));

        TextView textTitle = binding.textTitle;
        Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
        ViewExtensions.onClick(textTitle, new AlbumClickAction(this, 2));

        TextView tvImport = binding.tvImport;
        Intrinsics.checkNotNullExpressionValue(tvImport, "tvImport");
        ViewExtensions.onClick(tvImport, new AlbumClickAction(this, 3));

        LayoutMediaDirBinding mediaBinding = this.mediaBinding;
        if (mediaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
            throw null;
        }
        AppCompatImageView layoutBg = mediaBinding.layoutBg;
        Intrinsics.checkNotNullExpressionValue(layoutBg, "layoutBg");
        ViewExtensions.onClick(layoutBg, new AlbumClickAction(this, 4));

        AlbumImageAdapter albumImageAdapter = this.albumImageAdapter;
        if (albumImageAdapter != null) {
            // The grid's item clicks go to a_2 with the value 21, separate from the
            // AlbumClickAction values used above.
            albumImageAdapter.setOnItemClickListener(new a_2(this, 21));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
            throw null;
        }
    }

}
