/*
 * A camera capture screen: it builds its view binding, binds a CameraX preview through an injected
 * CameraController and turns top-menu, bottom-menu and focus-view callbacks into action objects.
 * initView starts a scan, sets this fragment as the controller's camera state, restores the grid
 * overlay from preferences and requests the camera provider. The provider's listener runs on the
 * main executor with the preview's surface provider. Shared state is captureMode ("single" or
 * "multiple"), the captured imageFiles list and a loadingDialog that is created lazily. Most
 * methods read binding through checkNotNull, so they throw if called while no view exists;
 * onDestroy unbinds the camera, stops the executor and dismisses the dialog.
 */
package com.ralterix.android.word.ui.camera;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.imagefiles.CameraDelayTask;
import app.imagefiles.InitTask;
import app.imagefiles.SaveBitmapSuspend;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.ralterix.android.word.databinding.FragmentCaptureBinding;
import com.ralterix.android.word.ui.BaseFragment;
import com.ralterix.android.word.viewmodel.CameraViewModel;
import com.ralterix.android.word.views.GridView;

import app.datastore.CameraPreviewTask;
import app.datastore.PreferenceHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageLoadingDialog;
import app.ui.dialog.ScanCallback;

import org.koin.java.KoinJavaComponent;
import app.datastore.UserDataStore;
import android.view.View.OnClickListener;

import app.camera.BottomMenuInterface;
import app.camera.CameraController;
import app.camera.CameraProviderListener;
import app.camera.CaptureClickHandler;
import app.camera.CaptureResumeCollector;
import app.camera.CameraState;
import app.camera.BottomMenuClickAction;
import app.camera.TopMenuClickAction;
import app.camera.FocusMenuInterface;
import app.camera.TopMenuInterface;

import events.ImageProcessEvent;

import util.CoroutineLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ShapeStyles;

import com.gyf.immersionbar.ImmersionBar;

public final class CaptureFragment extends BaseFragment<FragmentCaptureBinding>
        implements TopMenuInterface, BottomMenuInterface, FocusMenuInterface, CameraState {

    /**
     * Created on first use by showLoadingAndScan and reused after that; onDestroy dismisses it and
     * sets it back to null.
     */
    public MessageLoadingDialog loadingDialog;

    /**
     * Koin lazies resolve their dependency on the first getValue() call, not when the fragment is
     * constructed.
     */
    public final Lazy<CameraController> cameraLazy = KoinJavaComponent.inject(CameraController.class);

    public final Lazy<UserDataStore> stateLazy = KoinJavaComponent.inject(UserDataStore.class);

    public final Lazy<PreferenceHolder> preferences = KoinJavaComponent.inject(PreferenceHolder.class);

    /**
     * Raw Lazy, so getViewModel casts its value to CameraViewModel.
     */
    public final Lazy viewModelLazy = KoinJavaComponent.inject(CameraViewModel.class);

    /**
     * Only "single" and "multiple" are compared against; updateModeTabs treats any value other
     * than "single" as multiple.
     */
    public String captureMode = "single";

    /**
     * Cleared by setExposure when it hides the settings panel.
     */
    public boolean settingVisible;

    public int remainingCount = 0;

    /**
     * Emptied when an ImageProcessEvent reports that the images were cleared.
     */
    public final ArrayList<File> imageFiles = new ArrayList<>();

    /**
     * Static helper that shows the loading dialog, creating it first if needed, and then starts a
     * scan whose callback wraps the given handler and this fragment.
     */
    public static final void showLoadingAndScan(CaptureFragment fragment, CaptureClickHandler handler) {
        if (fragment.loadingDialog == null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            fragment.loadingDialog = new MessageLoadingDialog(context, null);
        }
        LoadingDialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }
        CameraViewModel viewModel = fragment.getViewModel();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        CameraViewModel.startScan(viewModel, context, new ScanCallback(1, handler, fragment), null, 4);
    }

    /* Create View Binding */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout parameters; the fragment
        // machinery attaches the returned root.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_capture, container, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // missing view. For example, if grid_view is absent the message ends in the full resource
        // name of grid_view.
        int id = R.id.bottom_menu;
        BottomMenuView bottomMenu = (BottomMenuView) ViewBindings.findChildViewById(view, R.id.bottom_menu);
        if (bottomMenu != null) {
            id = R.id.fl_sw_grid;
            FrameLayout flSwGrid = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_sw_grid);
            if (flSwGrid != null) {
                id = R.id.grid_view;
                GridView gridView = (GridView) ViewBindings.findChildViewById(view, R.id.grid_view);
                if (gridView != null) {
                    id = R.id.iv_arrow;
                    // iv_arrow must be present, but it is not stored in the binding; ll_grid,
                    // tab_view, translate_bottom and translate_top below are checked the same way.
                    if (ViewBindings.findChildViewById(view, R.id.iv_arrow) != null) {
                        id = R.id.ll_camera_mode;
                        ShapeLinearLayout llCameraMode = (ShapeLinearLayout) ViewBindings.findChildViewById(view,
                                R.id.ll_camera_mode);
                        if (llCameraMode != null) {
                            id = R.id.ll_grid;
                            if (ViewBindings.findChildViewById(view, R.id.ll_grid) != null) {
                                id = R.id.preview;
                                FocusPreView preview = (FocusPreView) ViewBindings.findChildViewById(view, R.id.preview);
                                if (preview != null) {
                                    id = R.id.rl_setting;
                                    RelativeLayout rlSetting = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.rl_setting);
                                    if (rlSetting != null) {
                                        id = R.id.sw_cd_grid;
                                        SwitchCompat swCdGrid = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                R.id.sw_cd_grid);
                                        if (swCdGrid != null) {
                                            id = R.id.tab_view;
                                            if (ViewBindings.findChildViewById(view, R.id.tab_view)
                                                    != null) {
                                                id = R.id.top_menu;
                                                TopMenuView topMenu = (TopMenuView) ViewBindings.findChildViewById(view,
                                                        R.id.top_menu);
                                                if (topMenu != null) {
                                                    id = R.id.translate_bottom;
                                                    if (ViewBindings.findChildViewById(view,
                                                            R.id.translate_bottom) != null) {
                                                        id = R.id.translate_top;
                                                        if (ViewBindings.findChildViewById(view,
                                                                R.id.translate_top) != null) {
                                                            id = R.id.tv_mode_multiple;
                                                            ShapeTextView tvModeMultiple = (ShapeTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_mode_multiple);
                                                            if (tvModeMultiple != null) {
                                                                id = R.id.tv_mode_single;
                                                                ShapeTextView tvModeSingle = (ShapeTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_mode_single);
                                                                if (tvModeSingle != null) {
                                                                    // The layout root is cast to ConstraintLayout, so
                                                                    // the root element of fragment_capture must be one.
                                                                    return new FragmentCaptureBinding((ConstraintLayout) view,
                                                                            bottomMenu, flSwGrid, gridView, llCameraMode, preview,
                                                                            rlSetting, swCdGrid, topMenu, tvModeMultiple, tvModeSingle);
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
        // Reached only when a lookup returned null; getResourceName gives the package-qualified
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Pads the translate_top view for the status bar height and asks for light status bar
        // content.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(R.id.translate_top);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        CameraViewModel viewModel = getViewModel();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // This scan starts without a callback, unlike showLoadingAndScan, which passes one.
        CameraViewModel.startScan(viewModel, context, null, null, 6);

        CameraController cameraController = cameraLazy.getValue();
        // Sets this fragment as the controller's CameraState, so the controller calls back into
        // it.
        cameraController.cameraState = this;
        // Blocks the calling thread until the preference read finishes; a null result is treated
        // as grid off.
        Boolean gridEnabled = (Boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new CameraPreviewTask(preferences.getValue()));
        boolean gridOn = false;
        if (gridEnabled != null) {
            gridOn = gridEnabled.booleanValue();
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentCaptureBinding) viewBinding).swCdGrid.setChecked(gridOn);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentCaptureBinding) viewBinding2).gridView.setVisibility(gridOn ? View.VISIBLE : View.GONE);
        CameraController controller = cameraLazy.getValue();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        // The preview view supplies the surface that the camera provider listener binds the
        // preview to.
        Preview.SurfaceProvider surfaceProvider = ((FragmentCaptureBinding) viewBinding3).preview.getProvider();
        Intrinsics.checkNotNullParameter(surfaceProvider, "surfaceProvider");
        // An 8-thread pool is stored on the controller; onDestroy calls shutdownNow on it.
        ExecutorService executor = Executors.newFixedThreadPool(8);
        Intrinsics.checkNotNullExpressionValue(executor, "newFixedThreadPool(...)");
        controller.cameraExecutor = executor;

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(...)");
        // The listener runs on the main thread once the process camera provider future completes,
        // and receives everything it needs to bind the preview.
        cameraProviderFuture.addListener(new CameraProviderListener(controller, cameraProviderFuture, activity, surfaceProvider, 2), ContextCompat.getMainExecutor(activity));
    }

    /**
     * Intentionally empty; data loading happens in initView and observeData.
     */
    @Override public final void initData() {}

    @Override
    public final void observeData() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        // The collector runs in the view lifecycle's scope, so it is cancelled when the fragment's
        // view is destroyed rather than the fragment itself.
        CoroutineLauncher.launch(lifecycleScope, null, null, new CaptureResumeCollector(this), 3);
    }

    @Override
    public final void bindListeners() {
        // Registering this fragment as each view's interface routes their callbacks to the onClick
        // and onExposureChange methods at the end of the class.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentCaptureBinding) viewBinding).topMenu.setTopMenuInterface(this);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentCaptureBinding) viewBinding2).bottomMenu.setBottomMenuInterface(this);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((FragmentCaptureBinding) viewBinding3).preview.setFocusMenuInterface(this);

        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FragmentCaptureBinding binding = (FragmentCaptureBinding) viewBinding4;
        FrameLayout flSwGrid = binding.flSwGrid;
        Intrinsics.checkNotNullExpressionValue(flSwGrid, "flSwGrid");
        // The grid switch container gets a ScanCallback that holds the binding and this fragment;
        // the two mode tabs get CaptureClickHandlers with selectors 4 and 5.
        flSwGrid.setOnClickListener(new ScanCallback(2, binding, this)::invoke);
        ShapeTextView tvModeSingle = binding.tvModeSingle;
        Intrinsics.checkNotNullExpressionValue(tvModeSingle, "tvModeSingle");
        tvModeSingle.setOnClickListener(new CaptureClickHandler(this, 4)::invoke);
        ShapeTextView tvModeMultiple = binding.tvModeMultiple;
        Intrinsics.checkNotNullExpressionValue(tvModeMultiple, "tvModeMultiple");
        tvModeMultiple.setOnClickListener(new CaptureClickHandler(this, 5)::invoke);
    }

    /**
     * EventBus delivers this on the main thread, which is needed because both branches touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCameraCacheEvent(ImageProcessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A cleared event wins: it empties the list, resets the bottom menu and returns, so any
        // added flag on the same event is ignored.
        if (event.cleared) {
            imageFiles.clear();
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentCaptureBinding) viewBinding).bottomMenu.resetState();
            return;
        }
        if (event.added) {
            // Adding an image forces multiple mode; the tabs are restyled only when the mode
            // actually changes.
            if (!Intrinsics.areEqual(captureMode, "multiple")) {
                captureMode = "multiple";
                updateModeTabs();
            }
            CameraViewModel viewModel = getViewModel();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            CaptureClickHandler onImageProcessed = new CaptureClickHandler(this, 0);
            // InitTask runs in the view model's scope, so it outlives the fragment's view; its
            // completion goes to a CaptureClickHandler with selector 0.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new InitTask(context, onImageProcessed), 3);
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        CameraController cameraController = cameraLazy.getValue();
        // Failures while releasing the camera are printed and not rethrown, so the dialog cleanup
        // below still runs.
        try {
            // If the executor was never set, initView never got as far as requesting the provider,
            // and the camera cleanup is skipped.
            if (cameraController.cameraExecutor != null) {
                ProcessCameraProvider processCameraProvider = cameraController.cameraProvider;
                if (processCameraProvider != null) {
                    // Releases every use case bound to the lifecycle so the camera is freed for
                    // other apps.
                    processCameraProvider.unbindAll();
                }
                ExecutorService executorService = cameraController.cameraExecutor;
                if (executorService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                    throw null;
                }
                // shutdownNow interrupts running tasks and drops queued ones instead of waiting
                // for them.
                executorService.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
    }

    /**
     * Throws UninitializedPropertyAccessException if the controller's camera has not been set yet,
     * for example when the slider moves before the provider listener has bound the camera.
     */
    public final void setExposure(int progress) {
        CameraController cameraController = cameraLazy.getValue();
        Camera camera = cameraController.camera;
        if (camera == null) {
            Intrinsics.throwUninitializedPropertyAccessException("camera");
            throw null;
        }
        Range<Integer> exposureCompensationRange = camera.getCameraInfo().getExposureState().getExposureCompensationRange();
        Intrinsics.checkNotNullExpressionValue(exposureCompensationRange, "getExposureCompensationRange(...)");
        // Maps the 0..100 slider value onto the camera's exposure compensation steps;
        // cameras without exposure compensation report an upper bound of 0
        int upper = exposureCompensationRange.getUpper().intValue();
        // Worked example: upper 2 gives 50/2 = 25 units per step, so progress 100 maps to index 2,
        // progress 0 to -2, and progress 60 to 10/25 = 0, because integer division truncates
        // toward zero. An upper bound above 50 also gives 0 units per step, so no index is
        // applied.
        int unitsPerStep = upper > 0 ? 50 / upper : 0;
        if (unitsPerStep != 0) {
            int index = (progress - 50) / unitsPerStep;
            // exposureIndex holds the last computed index even when it falls outside the range and is not
            // applied. An unchanged index skips the camera call.
            if (cameraController.exposureIndex != index) {
                cameraController.exposureIndex = index;
                // Indices outside the reported range are never sent to the camera; with upper 12
                // (4 units per step), progress 0 gives -50/4 = -12, which is applied only if the
                // lower bound reaches -12.
                if (exposureCompensationRange.contains(Integer.valueOf(index))) {
                    Camera camera2 = cameraController.camera;
                    if (camera2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("camera");
                        throw null;
                    }
                    camera2.getCameraControl().setExposureCompensationIndex(cameraController.exposureIndex);
                }
            }
        }
        // The previous scan job is cancelled before a new one starts, so quick slider moves leave
        // only the latest delayed task running; isScanning is set to true first.
        CameraViewModel viewModel = getViewModel();
        Job job = viewModel.scanJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        viewModel.isScanning.setValue(Boolean.TRUE);
        // CameraDelayTask runs on the default dispatcher, and its job is kept so the next call can
        // cancel it.
        viewModel.scanJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, new CameraDelayTask(viewModel), 2);
        // After an exposure change the settings flag is reset and the settings panel is hidden.
        this.settingVisible = false;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View rlSetting = ((FragmentCaptureBinding) viewBinding).rlSetting;
        Intrinsics.checkNotNullExpressionValue(rlSetting, "rlSetting");
        rlSetting.setVisibility(View.GONE);
    }

    /**
     * Resolves the injected view model on first call and returns it cast to CameraViewModel.
     */
    public final CameraViewModel getViewModel() {
        return (CameraViewModel) viewModelLazy.getValue();
    }

    /**
     * Only file is null-checked; the bitmap is passed through as given. The write runs on the IO
     * dispatcher in the view model's scope, and completion goes to a CaptureClickHandler with
     * selector 2.
     */
    public final void saveBitmap(Bitmap bitmap, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        CameraViewModel viewModel = getViewModel();
        CaptureClickHandler onSaved = new CaptureClickHandler(this, 2);
        CoroutineDispatcher io = Dispatchers.getIO();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), io, null, new SaveBitmapSuspend(file, bitmap, onSaved, null), 2);
    }

    /**
     * The selected tab gets col_25 text on a white fill and the other gets col_f5f5f8 text on a
     * transparent fill; the two branches are mirror images.
     */
    public final void updateModeTabs() {
        if (Intrinsics.areEqual(captureMode, "single")) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            FragmentCaptureBinding binding = (FragmentCaptureBinding) viewBinding;
            binding.tvModeSingle.setTextColor(ContextCompat.getColor(requireContext(), R.color.col_25));
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ShapeTextView tvModeSingle = ((FragmentCaptureBinding) viewBinding2).tvModeSingle;
            Intrinsics.checkNotNullExpressionValue(tvModeSingle, "tvModeSingle");
            ShapeStyles.setSolidColor(tvModeSingle, R.color.white);
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            FragmentCaptureBinding binding2 = (FragmentCaptureBinding) viewBinding3;
            binding2.tvModeMultiple.setTextColor(ContextCompat.getColor(requireContext(), R.color.col_f5f5f8));
            ViewBinding viewBinding4 = this.binding;
            Intrinsics.checkNotNull(viewBinding4);
            ShapeTextView tvModeMultiple = ((FragmentCaptureBinding) viewBinding4).tvModeMultiple;
            Intrinsics.checkNotNullExpressionValue(tvModeMultiple, "tvModeMultiple");
            ShapeStyles.setSolidColor(tvModeMultiple, R.color.transparent);
            return;
        }
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        FragmentCaptureBinding binding3 = (FragmentCaptureBinding) viewBinding5;
        binding3.tvModeMultiple.setTextColor(ContextCompat.getColor(requireContext(), R.color.col_25));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ShapeTextView tvModeMultiple2 = ((FragmentCaptureBinding) viewBinding6).tvModeMultiple;
        Intrinsics.checkNotNullExpressionValue(tvModeMultiple2, "tvModeMultiple");
        ShapeStyles.setSolidColor(tvModeMultiple2, R.color.white);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        FragmentCaptureBinding binding4 = (FragmentCaptureBinding) viewBinding7;
        binding4.tvModeSingle.setTextColor(ContextCompat.getColor(requireContext(), R.color.col_f5f5f8));
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ShapeTextView tvModeSingle2 = ((FragmentCaptureBinding) viewBinding8).tvModeSingle;
        Intrinsics.checkNotNullExpressionValue(tvModeSingle2, "tvModeSingle");
        ShapeStyles.setSolidColor(tvModeSingle2, R.color.transparent);
    }

    /**
     * Called through the CameraState role; saving is delegated to saveBitmap.
     */
    public final void onPhotoCaptured(Bitmap bitmap, File file) {
        saveBitmap(bitmap, file);
    }

    /**
     * Delegates to the base fragment's requestStoragePermission.
     */
    public final void requestCameraPermission() {
        requestStoragePermission();
    }

    /**
     * Delegates to the base fragment's requestMediaPermission.
     */
    public final void requestPhotoPermission() {
        requestMediaPermission();
    }

    /**
     * Each bottom-menu callback builds an action for the bottom menu with a selector from 0 to 3
     * and invokes it at once; binding is read directly without the null check used elsewhere.
     */
    @Override public final void onClickAlbum() { new BottomMenuClickAction(binding.bottomMenu, 0).invoke(binding.bottomMenu); }

    @Override public final void onClickShutter() { new BottomMenuClickAction(binding.bottomMenu, 1).invoke(binding.bottomMenu); }

    @Override public final void onClickRedo() { new BottomMenuClickAction(binding.bottomMenu, 2).invoke(binding.bottomMenu); }

    @Override public final void onClickComplete() { new BottomMenuClickAction(binding.bottomMenu, 3).invoke(binding.bottomMenu); }

    /**
     * Top-menu callbacks use selectors 0 to 2 in the same way.
     */
    @Override public final void onClickFinish() { new TopMenuClickAction(binding.topMenu, 0).invoke(binding.topMenu); }

    /**
     * Unlike the other callbacks, this one passes the clicked view instead of the menu view to
     * invoke.
     */
    @Override public final void onClickFlash(View view) { new TopMenuClickAction(binding.topMenu, 1).invoke(view); }

    @Override public final void onClickSetting() { new TopMenuClickAction(binding.topMenu, 2).invoke(binding.topMenu); }

    /**
     * Progress from the focus view's slider goes straight to setExposure, which maps it onto the
     * exposure compensation range.
     */
    @Override public final void onExposureChange(int progress) { setExposure(progress); }
}
