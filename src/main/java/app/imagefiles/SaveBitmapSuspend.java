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
    public final Object invoke(Object arg_1, Object arg_2) {
        return ((SaveBitmapSuspend) create((CoroutineScope) arg_1, (Continuation) arg_2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Calendar calendar = Calendar.getInstance();
        Object it = (new SimpleDateFormat("yyyyMMddHHmmssSSS")).format(calendar.getTime());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "format(...)");

        StringBuilder builder = new StringBuilder();
        File file = this.dir;
        it = builder.append(file.getPath()).append(File.separator).append((String) it).append(".jpg").toString();
        File file1 = new File((String) it);
        Bitmap bitmap = this.bitmap;

        if (util.AppFiles.saveJpeg(bitmap, file1)) {
            this.onSaved.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
