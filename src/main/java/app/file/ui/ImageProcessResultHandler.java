/*
 * Acts on the outcome of an image processing request for an ImageProcessActivity, with the result
 * and the output directory fixed at construction. Each of the three branches first dismisses the
 * activity's dialog if one is set. On success it records the response id against the directory
 * name in KvStorage, opens WordDetailActivity on the directory path, posts a FileProcessedEvent
 * and finishes the activity. On an error or any other value it shows a message and leaves the
 * activity open.
 */
package app.file.ui;

import android.app.Dialog;
import android.content.Intent;

import com.ralterix.android.repository.network.api.model.WordInfoResponse;
import com.ralterix.android.word.ui.file.ImageProcessActivity;
import com.ralterix.android.word.ui.file.WordDetailActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import events.FileProcessedEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.ErrorResult;
import app.network.SuccessResult;
import app.common.KvStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageProcessResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object processResult;
    public final ImageProcessActivity activity;
    public final File documentDir;

    public ImageProcessResultHandler(Object processResult, ImageProcessActivity activity, File file, Continuation continuation) {
        super(2, continuation);
        this.processResult = processResult;
        this.activity = activity;
        this.documentDir = file;
    }

    /**
     * The scope argument is dropped, because the handler needs only the values captured by the
     * constructor.
     */
    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        return new ImageProcessResultHandler(processResult, activity, documentDir, completion);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object coroutineScope, @Nullable Object continuation) {
        ((ImageProcessResultHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (processResult instanceof SuccessResult) {
            Dialog dialog = activity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            SuccessResult success = (SuccessResult) processResult;
            // An empty id skips only the KvStorage entry, and navigation below still happens.
            // getId() must not return null here, or length() throws before the dialog-free success
            // path completes.
            if (((WordInfoResponse) success.data).getId().length() > 0) {
                String name = documentDir.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The key is the response id and the value is the directory's bare name, not its
                // full path.
                KvStorage.putString(((WordInfoResponse) success.data).getId(), name);
            }
            String path = documentDir.getPath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            Intent intent = new Intent(activity, WordDetailActivity.class);
            intent.putExtra("target_path", path);
            activity.startActivity(intent);
            EventBus.getDefault().post(new FileProcessedEvent());
            // finish runs last, after the detail screen has been started and the event posted.
            activity.finish();
        } else if (processResult instanceof ErrorResult) {
            Dialog dialog2 = activity.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            // String.valueOf turns a null message into the text "null" rather than throwing.
            util.Tips.show(activity, String.valueOf(((ErrorResult) processResult).error.getMessage()), null, 14);
        } else {
            Dialog dialog3 = activity.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
            util.Tips.show(activity, "处理失败", null, 14);
        }
        return Unit.INSTANCE;
    }
}
