/*
 * Coroutine body that writes a bitmap as a JPEG into dir under a timestamp name and reports the
 * full path to onSaved. The callback runs only when saveJpeg returns true. On failure nothing is
 * reported, and Unit is returned either way.
 */
package app.imagefiles;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SaveBitmapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File dir;
    public final Bitmap bitmap;
    public final Function1 onSaved;
    public SaveBitmapSuspend(File dir, Bitmap bitmap, Function1 onSaved, Continuation completion) {
        super(2, completion);
        this.dir = dir;
        this.bitmap = bitmap;
        this.onSaved = onSaved;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBitmapSuspend(this.dir, this.bitmap, this.onSaved, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Calendar calendar = Calendar.getInstance();
        // The pattern yields 17 digits in the default time zone: 4 for the year, 2 each for month,
        // day, hour, minute and second, and 3 for milliseconds.
        Object path = (new SimpleDateFormat("yyyyMMddHHmmssSSS")).format(calendar.getTime());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "format(...)");

        StringBuilder builder = new StringBuilder();
        File file = this.dir;
        // The path is dir.getPath(), then the platform separator, then the stamp, then .jpg. This
        // string, not the File, is what onSaved receives.
        path = builder.append(file.getPath()).append(File.separator).append((String) path).append(".jpg").toString();
        File target = new File((String) path);
        Bitmap bitmap = this.bitmap;

        if (util.AppFiles.saveJpeg(bitmap, target)) {
            this.onSaved.invoke(path);
        }
        return Unit.INSTANCE;
    }
}
