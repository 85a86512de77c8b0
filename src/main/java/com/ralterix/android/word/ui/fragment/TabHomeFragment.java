/*
 * Shows the home tab: three entry cards (create file, import file, word) and an ad slot, with two
 * view models created lazily. Card clicks go to TabHomeClickListener. When a permission request
 * returns, onPermissionResult uses pendingAction to pick what to resume. A value of 1 shows the
 * import dialog and 2 opens the PDF import screen, both needing media access, while 3 opens the
 * camera and needs storage access. pendingAction is reset to -1 after every result, so each
 * request is acted on at most once. The camera is gated by remainingScans, with the VIP count
 * dialog shown when no scans are left.
 */
package com.ralterix.android.word.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tab.actions.HomeLifecycleCollector;
import app.tab.actions.TabHomeActions;
import app.tab.actions.TabHomeClickListener;

import ads.AdLoader;

import com.allen.library.shape.ShapeConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.ralterix.android.word.databinding.FragmentTabHomeBinding;
import com.ralterix.android.word.ui.BaseFragment;
import com.ralterix.android.word.ui.camera.CameraActivity;
import com.ralterix.android.word.ui.file.ImportPdfActivity;

import app.common.AppDialogs;
import common.DialogActionClickListener;
import common.DialogDismissListener;
import app.common.StoragePermissions;

import util.CoroutineLauncher;
import util.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.ui.action.ViewModelProviderLambda;

import com.gyf.immersionbar.ImmersionBar;

public final class TabHomeFragment extends BaseFragment<FragmentTabHomeBinding> {

    /**
     * Both view models use synchronized lazy creation, so concurrent first reads still get a
     * single instance.
     */
    public final Lazy userViewModel;
    public final Lazy vipViewModel;
    /**
     * -1 means no action is waiting; onPermissionResult acts only on 1, 2 or 3 and ignores any
     * other value.
     */
    public int pendingAction = -1;

    /**
     * Read by openCamera: a value above zero allows the camera, while zero or less shows the
     * dialog instead.
     */
    public int remainingScans;

    public TabHomeFragment() {
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        userViewModel = LazyKt.lazy(mode, new ViewModelProviderLambda(this, 15));
        vipViewModel = LazyKt.lazy(mode, new ViewModelProviderLambda(this, 16));
    }

    @Override
    public final void loadData() {
        final FragmentActivity requireActivity = requireActivity();
        final ViewBinding rawBinding = binding;
        final FrameLayout flAd = ((FragmentTabHomeBinding) rawBinding).flAd;
        // Throws NullPointerException naming flAd if the binding holds no ad container.
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The ad is loaded with the activity as host and shown inside flAd.
        AdLoader.load(requireActivity, flAd);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tab_home, null, false);
        // missingId is set before each lookup, so the first absent view is the one named; for
        // example, a missing tv_22 throws with tv_22's resource name. Only the three cards and
        // flAd are kept, and the root must be a NestedScrollView.
        int missingId = R.id.cl_create_file;
        ShapeConstraintLayout clCreateFile = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_create_file);
        if (clCreateFile != null) {
            missingId = R.id.cl_import_file;
            ShapeConstraintLayout clImportFile = (ShapeConstraintLayout) ViewBindings.findChildViewById(view,
                    R.id.cl_import_file);
            if (clImportFile != null) {
                missingId = R.id.cl_word;
                ShapeConstraintLayout clWord = (ShapeConstraintLayout) ViewBindings.findChildViewById(view,
                        R.id.cl_word);
                if (clWord != null) {
                    missingId = R.id.fl_ad;
                    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad);
                    if (flAd != null) {
                        missingId = R.id.iv_1;
                        if (ViewBindings.findChildViewById(view, R.id.iv_1) != null) {
                            missingId = R.id.iv_2;
                            if (ViewBindings.findChildViewById(view, R.id.iv_2) != null) {
                                missingId = R.id.iv_3;
                                if (ViewBindings.findChildViewById(view, R.id.iv_3) != null) {
                                    missingId = R.id.iv_top;
                                    if (ViewBindings.findChildViewById(view, R.id.iv_top) != null) {
                                        missingId = R.id.tv_1;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_1) != null) {
                                            missingId = R.id.tv_11;
                                            if (ViewBindings.findChildViewById(view, R.id.tv_11) != null) {
                                                missingId = R.id.tv_2;
                                                if (ViewBindings.findChildViewById(view, R.id.tv_2) != null) {
                                                    missingId = R.id.tv_22;
                                                    if (ViewBindings.findChildViewById(view, R.id.tv_22) != null) {
                                                        missingId = R.id.tv_3;
                                                        if (ViewBindings.findChildViewById(view, R.id.tv_3) != null) {
                                                            missingId = R.id.tv_33;
                                                            if (ViewBindings.findChildViewById(view, R.id.tv_33) != null) {
                                                                return new FragmentTabHomeBinding((NestedScrollView) view,
                                                                        clCreateFile, clImportFile, clWord, flAd);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        // Launched in the view lifecycle owner's scope, so the collector is cancelled when the
        // fragment's view is destroyed even if the fragment lives on.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new HomeLifecycleCollector(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ImmersionBar statusBar = ImmersionBar.with(this);
        // Light status-bar icons and no title bar padding here, the opposite of the file and local
        // tabs, so each resume restores this tab's style.
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public final void onPermissionResult() {
        // Read into a local before branching. Trace: with pendingAction 2 and media access
        // granted, the import activity starts. Without access nothing opens. Either way the field
        // ends at -1.
        final int pendingAction = this.pendingAction;
        if (pendingAction != 1) {
            if (pendingAction != 2) {
                if (pendingAction == 3) {
                    if (StoragePermissions.hasStorageAccess(requireContext())) {
                        openCamera();
                    }
                }
            } else if (StoragePermissions.hasMediaAccess(requireContext())) {
                startActivity(new Intent(getActivity(), ImportPdfActivity.class));
            }
        } else if (StoragePermissions.hasMediaAccess(requireContext())) {
            showImportDialog();
        }
        // Cleared whether or not access was granted, so a later unrelated permission result does
        // not replay this action.
        this.pendingAction = -1;
    }

    @Override
    public final void bindListeners() {
        final FragmentTabHomeBinding fragmentTabHomeBinding = (FragmentTabHomeBinding) binding;
        ShapeConstraintLayout clCreateFile = fragmentTabHomeBinding.clCreateFile;
        Intrinsics.checkNotNullExpressionValue(clCreateFile, "clCreateFile");
        // The cards map to listener actions 0 (create), 1 (import) and 2 (word).
        ViewExtensions.onClick(clCreateFile, new TabHomeClickListener(this, 0));

        ShapeConstraintLayout clImportFile = fragmentTabHomeBinding.clImportFile;
        Intrinsics.checkNotNullExpressionValue(clImportFile, "clImportFile");
        ViewExtensions.onClick(clImportFile, new TabHomeClickListener(this, 1));

        ShapeConstraintLayout clWord = fragmentTabHomeBinding.clWord;
        Intrinsics.checkNotNullExpressionValue(clWord, "clWord");
        ViewExtensions.onClick(clWord, new TabHomeClickListener(this, 2));
    }

    public final void openCamera() {
        // Counts of zero or below never reach CameraActivity.
        if (remainingScans > 0) {
            startActivity(new Intent(getActivity(), CameraActivity.class));
        } else {
            final Context requireContext = requireContext();
            final TabHomeActions actions = new TabHomeActions(this, 0);
            // The VIP count dialog receives TabHomeActions with action 0 to run from its buttons.
            AppDialogs.showVipCountLackDialog(requireContext, actions);
        }
    }

    public final void showImportDialog() {
        final Context requireContext = requireContext();
        // Action 3 is handed to the dialog's import row.
        final TabHomeActions actions = new TabHomeActions(this, 3);
        // The bottom_pop_menu style is applied to this dialog; the content view is inflated
        // without a parent.
        final Dialog dialog = new Dialog(requireContext, R.style.bottom_pop_menu);
        View bottomView = LayoutInflater.from(requireContext).inflate(R.layout.dialog_import_file, null);
        // The import row gets the action together with the dialog, and cancel gets a
        // DialogDismissListener for the same dialog.
        ViewExtensions.onClick(bottomView.findViewById(R.id.tv_import), new DialogActionClickListener(actions, dialog, 2));
        ViewExtensions.onClick(bottomView.findViewById(R.id.tv_cancel), new DialogDismissListener(dialog, 3));
        dialog.setContentView(bottomView);
        // Both a touch outside and the back key cancel the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

}
