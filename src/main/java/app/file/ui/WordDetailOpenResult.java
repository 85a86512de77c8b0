/*
 * Handles a Result for a WordDetailActivity, with the target file fixed at construction. invoke
 * casts the emission to Result, create stores it in downloadResult on a fresh copy, and
 * invokeSuspend runs at once. A SuccessResult dismisses the loading dialog, passes the file's path
 * to util.AppFiles.scanFile and refreshes the export button. An ErrorResult dismisses the dialog
 * and shows a fixed message instead.
 */
package app.file.ui;

import android.app.Dialog;

import com.ralterix.android.word.ui.file.WordDetailActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.network.ErrorResult;
import app.network.Result;
import app.network.SuccessResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordDetailOpenResult extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on a constructor-built instance; only copies from create carry a result.
     */
    public Object downloadResult;
    public final WordDetailActivity activity;
    /**
     * Only its path is used, and only on success.
     */
    public final File docxFile;

    public WordDetailOpenResult(WordDetailActivity activity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.docxFile = file;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        WordDetailOpenResult handler = new WordDetailOpenResult(activity, docxFile, completion);
        handler.downloadResult = obj;
        return handler;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object processResult, @Nullable Object continuation) {
        ((WordDetailOpenResult) create((Result) processResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The result arrives through downloadResult, which create sets.
        Result processResult = (Result) downloadResult;
        if (processResult instanceof SuccessResult) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            String path = docxFile.getPath();
            // A null path throws NullPointerException here, before scanFile or the button refresh
            // runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            util.AppFiles.scanFile(activity, path);
            // Runs after scanFile, so the button is refreshed once the path has been handed on.
            activity.updateExportButton();
        } else if (processResult instanceof ErrorResult) {
            Dialog dialog2 = activity.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            util.Tips.show(activity, "文件加载失败", null, 14);
        }
        // Any other value, including null, matches neither branch: the loading dialog stays open
        // and nothing is shown.
        return Unit.INSTANCE;
    }
}
