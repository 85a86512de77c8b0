/*
 * Coroutine body that puts the capture screen back into single-shot mode. It empties imageFiles,
 * resets the bottom menu and shows the llCameraMode view. It then sets captureMode to "single"
 * before asking the fragment to redraw its mode tabs. The fragment's binding must be non-null at
 * both reads, or checkNotNull throws. The scope argument to create is ignored.
 */
package app.camera;

import android.view.View;

import com.ralterix.android.word.databinding.FragmentCaptureBinding;
import com.ralterix.android.word.ui.camera.CaptureFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * 作用：重置相机状态，应用UI变化
 */
public final class CaptureResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureFragment fragment;

    public CaptureResetContinuation(CaptureFragment captureFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = captureFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureResetContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CaptureResetContinuation captureResetContinuation = (CaptureResetContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        captureResetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // Emptied first, so the list is already empty when the bottom menu is reset.
        fragment.imageFiles.clear();

        FragmentCaptureBinding binding = (FragmentCaptureBinding) fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        binding.bottomMenu.resetState();

        binding = (FragmentCaptureBinding) fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        View cameraMode = binding.llCameraMode;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraMode, "llCameraMode");
        cameraMode.setVisibility(View.VISIBLE);

        // Set before updateModeTabs so the tabs are drawn from the new mode. With "single", the
        // next CaptureAddFileContinuation opens ImageProcessActivity instead of refreshing the
        // preview.
        fragment.captureMode = "single";
        fragment.updateModeTabs();
        return Unit.INSTANCE;
    }
}
