/*
 * Coroutine body that records a newly captured image path in the fragment's imageFiles, then picks
 * the next step from captureMode. In "multiple" mode it refreshes the bottom menu preview with the
 * whole list; in any other mode it starts ImageProcessActivity. Each instance that create builds
 * carries the same fragment and path, and the scope argument is ignored.
 */
package app.camera;

import android.content.Intent;

import com.ralterix.android.word.databinding.FragmentCaptureBinding;
import com.ralterix.android.word.ui.camera.CaptureFragment;
import com.ralterix.android.word.ui.file.ImageProcessActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * 作用：添加拍摄的图片文件；连拍模式下刷新缩略图，否则打开图片处理页
 */
public final class CaptureAddFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureFragment fragment;
    public final String path;

    public CaptureAddFileContinuation(CaptureFragment captureFragment, String path, Continuation continuation) {
        super(2, continuation);
        this.fragment = captureFragment;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureAddFileContinuation(this.fragment, this.path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CaptureAddFileContinuation captureAddFileContinuation = (CaptureAddFileContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        captureAddFileContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        CaptureFragment captureFragment = this.fragment;
        // The file is added before the mode check, so it is in imageFiles both when the preview
        // refreshes and when ImageProcessActivity starts.
        captureFragment.imageFiles.add(new File(this.path));
        // areEqual compares with equals, so only the exact string multiple selects the preview
        // branch. Any other value, such as the "single" that CaptureResetContinuation sets, or
        // null, starts the activity.
        if (kotlin.jvm.internal.Intrinsics.areEqual(captureFragment.captureMode, "multiple")) {
            FragmentCaptureBinding binding = (FragmentCaptureBinding) captureFragment.binding;
            // Throws if the fragment's binding is null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            binding.bottomMenu.updatePreview(captureFragment.imageFiles);
        } else {
            // No extras are put on this Intent.
            captureFragment.startActivity(new Intent(captureFragment.getActivity(), ImageProcessActivity.class));
        }
        return Unit.INSTANCE;
    }
}
