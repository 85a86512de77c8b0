/*
 * Closes a PreviewFragment's loading dialog and does nothing else. invoke makes a new instance
 * through create, which discards the scope, and runs invokeSuspend directly. invokeSuspend
 * rethrows a failed result, dismisses loadingDialog when one is set, and then sets the field to
 * null.
 */
package app.file.ui;

import android.app.Dialog;

import com.ralterix.android.word.ui.file.PreviewFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewDismissDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewFragment fragment;

    public PreviewDismissDialog(PreviewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        // The scope is not kept; only the fragment captured by the constructor is needed.
        return new PreviewDismissDialog(fragment, completion);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((PreviewDismissDialog) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // After this a later show needs a newly assigned dialog. Running the step twice only skips
        // the dismiss call the second time.
        fragment.loadingDialog = null;
        return Unit.INSTANCE;
    }
}
