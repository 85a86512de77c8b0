/*
 * Reports a true or false outcome to the user on a PdfDetailActivity. The flag is fixed at
 * construction. invoke makes a copy through create, which ignores the scope, and runs
 * invokeSuspend at once. invokeSuspend dismisses the activity's loading dialog when one is present
 * and then shows one of two fixed messages through util.Tips.show, chosen by the flag.
 */
package app.file.ui;

import android.app.Dialog;

import com.ralterix.android.word.ui.file.PdfDetailActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveAlbumResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfDetailActivity activity;
    /**
     * Picks the message: true gives the first text, false the second.
     */
    public final boolean success;

    public SaveAlbumResultHandler(PdfDetailActivity activity, boolean success, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.success = success;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        return new SaveAlbumResultHandler(activity, success, completion);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((SaveAlbumResultHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Unlike the fragment handlers, this leaves activity.loadingDialog set after dismissing
        // it.
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        util.Tips.show(activity, success ? "保存到相册成功" : "保存到相册失败", null, 14);
        return Unit.INSTANCE;
    }
}
