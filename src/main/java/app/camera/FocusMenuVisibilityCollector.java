/*
 * Coroutine lambda that receives Boolean values and, on false, hides the focus menu inside the
 * capture fragment's preview. A true value changes nothing, so this never makes the menu visible
 * again. create unboxes the value into a new instance, and invoke runs the body at once, returning
 * Unit.
 */
package app.camera;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.word.databinding.FragmentCaptureBinding;
import com.ralterix.android.word.ui.camera.CaptureFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FocusMenuVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureFragment fragment;
    /**
     * Unboxed in create, so a null emission throws NullPointerException before the body runs.
     */
    public boolean visible;

    public FocusMenuVisibilityCollector(CaptureFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FocusMenuVisibilityCollector focusMenuVisibilityCollector = new FocusMenuVisibilityCollector(this.fragment, continuation);
        focusMenuVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return focusMenuVisibilityCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean shown = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) completion;
        FocusMenuVisibilityCollector focusMenuVisibilityCollector = (FocusMenuVisibilityCollector) create(Boolean.valueOf(shown), continuation);
        Unit unit = Unit.INSTANCE;
        focusMenuVisibilityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the false case touches the view; the binding is not read at all for true.
        if (!this.visible) {
            ViewBinding binding = this.fragment.binding;
            // The fragment's binding must still exist when false arrives; checkNotNull throws
            // NullPointerException once it is null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            View view = ((FragmentCaptureBinding) binding).preview.getBinding().focusMenu;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "focusMenu");
            // GONE rather than INVISIBLE, so the hidden menu also stops taking layout space.
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
