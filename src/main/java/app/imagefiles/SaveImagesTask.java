/*
 * Copies image files into the shared Pictures folder as a coroutine body, then reports through
 * onFinished whether every file was saved. Each file is decoded to a Bitmap, written as a JPEG
 * under its own name, and passed to the media scanner. The loop stops at the first failure, so
 * with three files where the second fails, the first is saved, the third is not tried, and
 * onFinished gets false. An empty list reports true. create rebuilds the task with the same
 * fields, and invoke runs it to the end.
 */
package app.imagefiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ralterix.android.word.viewmodel.FileDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.List;

public final class SaveImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List files;
    public final FileDetailViewModel viewModel;
    public final Context context;
    public final Function1 onFinished;

    public SaveImagesTask(List files, FileDetailViewModel viewModel, Context context, Function1 onFinished, Continuation completion){
        super(2, completion);
        this.files = files;
        this.viewModel = viewModel;
        this.context = context;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveImagesTask(this.files, this.viewModel, this.context, this.onFinished, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveImagesTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean isSaved = true;

        for (Object element : files) {
            File file = (File) element;
            // decodeFile returns null when the file cannot be decoded, and that null is passed on
            // to saveJpeg as it is.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            String name = file.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

            boolean copied = false;
            try {
                File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
                // A false result becomes an exception so that the catch below handles both kinds
                // of failure.
                if (!util.AppFiles.saveJpeg(bitmap, target)) throw new java.io.IOException("not written: " + target);
                String path = target.getPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                util.AppFiles.scanFile(context, path);
                // This is reached only after both the write and the scan request returned without
                // throwing.
                copied = true;
            } catch (Exception e) {}

            if (!copied) {
                isSaved = false;
                break;
            }
        }

        // This is called on whatever thread runs this body.
        this.onFinished.invoke(Boolean.valueOf(isSaved));
        return Unit.INSTANCE;
    }
}
