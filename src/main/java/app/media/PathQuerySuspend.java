/*
 * Coroutine body that queries the media store for entries whose _data path contains the given
 * directory, narrowed by the media selection condition. It returns the query's result.
 */
package app.media;

import mediaquery.MediaQuery;
import mediaquery.Selections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import album.AlbumRequest;

import java.io.File;

public final class PathQuerySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaStoreProvider store;
    public final File directory;

    public PathQuerySuspend(MediaStoreProvider store, File directory, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.directory = directory;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument, and invoke runs the fresh instance at once with Unit.
        return new PathQuerySuspend(this.store, this.directory, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PathQuerySuspend) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        StringBuilder builder = new StringBuilder();
        // The absolute path is matched anywhere inside _data, so entries in nested folders match
        // too. For example, a path a'b becomes the literal '%a''b%'.
        String text = directory.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getAbsolutePath(...)");
        // single quotes in the path are doubled so the SQL literal stays intact
        builder.append("_data like '%" + text.replace("'", "''") + "%'");
        // appendCondition adds mediaSelection to the builder after the path clause.
        Selections.appendCondition(builder, MediaSelection.mediaSelection);
        text = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return MediaQuery.query(store.context, null, new AlbumRequest(text, 4));
    }
}
