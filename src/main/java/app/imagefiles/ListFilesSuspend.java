/*
 * Coroutine body that collects the files of the app's pages directory, sorted by path, and hands
 * the list to onLoaded. A missing directory, a plain file at that path, or an empty or unreadable
 * directory all give an empty list. onLoaded is still called exactly once in each of those cases.
 */
package app.imagefiles;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;

public final class ListFilesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 onLoaded;

    public ListFilesSuspend(Context context, Function1 onLoaded, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListFilesSuspend(context, onLoaded, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension point, so invoke returns Unit only after onLoaded has
        // finished.
        return ((ListFilesSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList files = new ArrayList();

        String dirPath = util.AppFiles.pagesDir(this.context);
        File file = new File(dirPath);
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] fileArray = file.listFiles();
                // File order compares whole paths as strings, so 10.jpg comes before 2.jpg.
                if (fileArray != null) java.util.Arrays.sort(fileArray); // name order is page order (listFiles() has none)
                if (fileArray != null) {
                    if (fileArray.length != 0) {
                        // Subdirectories are not filtered out; every entry that listFiles returns
                        // is added.
                        CollectionsKt.addAll(files, (Object[]) fileArray);
                    }
                }
            }
        }
        onLoaded.invoke(files);
        return Unit.INSTANCE;
    }
}
