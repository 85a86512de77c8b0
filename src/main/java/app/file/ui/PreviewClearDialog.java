/*
 * Refreshes a PreviewFragment's preview and then closes its loading dialog. invoke builds a fresh
 * copy through create, which ignores the scope argument, and runs invokeSuspend at once.
 * invokeSuspend rethrows a failed result, calls updatePreview, dismisses loadingDialog if one is
 * set and clears the field.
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

public final class PreviewClearDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewFragment fragment;

    public PreviewClearDialog(PreviewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        return new PreviewClearDialog(fragment, completion);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((PreviewClearDialog) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // updatePreview runs before the dismissal, so the dialog stays up while the preview
        // refreshes. If updatePreview throws, the dialog is neither dismissed nor cleared.
        fragment.updatePreview();
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when it was already null, so a second run only skips the dismiss call.
        fragment.loadingDialog = null;
        return Unit.INSTANCE;
    }
}
