/*
 * Drives the import-PDF screen from each emitted ConversionState, and ignores prepare states. A
 * converting state shows a loading dialog with an importing message, creating the dialog on first
 * use and reusing it afterwards. An error state dismisses the dialog and shows a tip with the
 * error message. A result state dismisses the dialog and shows a success tip. Each tip gets a
 * FinishActivityAction for the activity, built with 0 for errors and 1 for results.
 */
package app.file.ui;

import android.app.Dialog;

import app.imagefiles.ConversionState;
import app.imagefiles.ConvertingState;
import app.imagefiles.ErrorState;
import app.imagefiles.PrepareState;
import app.imagefiles.ResultState;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageLoadingDialog;

import com.ralterix.android.word.ui.file.ImportPdfActivity;

public final class ImportPdfStatusHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ImportPdfActivity activity;

    public ImportPdfStatusHandler(ImportPdfActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ImportPdfStatusHandler handler = new ImportPdfStatusHandler(this.activity, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportPdfStatusHandler) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ConversionState conversionState = (ConversionState) this.value;
        if (!(conversionState instanceof PrepareState)) {
            ImportPdfActivity importPdfActivity = this.activity;
            if (conversionState instanceof ConvertingState) {
                if (importPdfActivity.dialog == null) {
                    // Created lazily and kept on the activity, so repeated converting states reuse
                    // one dialog instead of stacking new ones; nothing here resets it to null.
                    importPdfActivity.dialog = new MessageLoadingDialog(importPdfActivity, "文件导入中…");
                }
                LoadingDialog dialog = importPdfActivity.dialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else if (conversionState instanceof ErrorState) {
                // An error can arrive before any converting state, in which case no dialog exists
                // and the dismiss is skipped.
                Dialog dialog2 = importPdfActivity.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // The tip text is the ErrorState's own message.
                util.Tips.show(importPdfActivity, ((ErrorState) conversionState).message, 3, 1500L, new FinishActivityAction(importPdfActivity, 0));
            } else if (conversionState instanceof ResultState) {
                Dialog dialog3 = importPdfActivity.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                // The success tip gets an empty text and its own FinishActivityAction built with
                // 1.
                util.Tips.showSuccess(importPdfActivity, "", new FinishActivityAction(importPdfActivity, 1), 2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
