/*
 * Coroutine body that lists entries under directory recursively through listFilesRecursively. It
 * chooses the filter from showAll and returns that call's result.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.factory.FilesKt;
import file.filter.AllFilter;
import file.filter.DirectoryFilter;
import file.filter.VisibleFileFilter;
import app.wrapper.FilterWrapper;

import java.io.File;
import java.io.FileFilter;

public final class ScanFilesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showAll;
    public final File directory;

    public ScanFilesSuspend(boolean showAll, File directory, Continuation completion) {
        super(2, completion);
        this.showAll = showAll;
        this.directory = directory;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument and copies showAll and directory into the new
        // instance.
        return new ScanFilesSuspend(showAll, directory, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScanFilesSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        FileFilter fileFilter = DirectoryFilter.INSTANCE;
        // When showAll is true, DirectoryFilter is used alone. Otherwise DirectoryFilter and
        // VisibleFileFilter are combined in an AllFilter and wrapped in FilterWrapper.
        FileFilter filter = showAll ? fileFilter : new FilterWrapper(new AllFilter(CollectionsKt.listOf(new FileFilter[]{fileFilter, VisibleFileFilter.INSTANCE})));
        return FilesKt.listFilesRecursively(directory, filter, false);
    }
}
