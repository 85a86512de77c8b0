/*
 * Coroutine body that replaces the contents of the fragment's imageFiles with a given list, then
 * refreshes the bottom menu preview from it. The list is fixed at construction and passed to every
 * instance that create builds. The scope argument is ignored.
 */
package app.camera;

import com.ralterix.android.word.databinding.FragmentCaptureBinding;
import com.ralterix.android.word.ui.camera.CaptureFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * 作用：确认拍摄后将图片列表传递给Fragment
 */
public final class CaptureImagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureFragment fragment;
    /**
     * The list object itself is kept, not copied, so changes made to it before invokeSuspend runs
     * are what get added.
     */
    public final List images;

    public CaptureImagesContinuation(CaptureFragment fragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.images = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureImagesContinuation(this.fragment, this.images, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CaptureImagesContinuation captureImagesContinuation = (CaptureImagesContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        captureImagesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        CaptureFragment captureFragment = this.fragment;
        // Clearing before addAll replaces the contents instead of appending; for example, three
        // old files and two given ones leave two.
        captureFragment.imageFiles.clear();
        captureFragment.imageFiles.addAll(this.images);

        FragmentCaptureBinding binding = (FragmentCaptureBinding) captureFragment.binding;
        // Throws if the fragment's binding is null at this point.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // The preview gets the fragment's own list, so it shows exactly what imageFiles now holds.
        binding.bottomMenu.updatePreview(captureFragment.imageFiles);
        return Unit.INSTANCE;
    }
}
