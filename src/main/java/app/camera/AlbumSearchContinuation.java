/*
 * Coroutine body that applies a search keyword to the activity's AlbumViewModel. It replaces the
 * value of the keyword state flow with the given string, then raises the pageNumber state flow by
 * one. Both updates use a compareAndSet retry loop, so a concurrent write between the read and the
 * write causes another pass instead of a lost update. The keyword is fixed at construction and
 * copied into each instance create builds; the scope argument is ignored.
 */
package app.camera;

import com.ralterix.android.word.ui.camera.AlbumActivity;
import com.ralterix.android.word.viewmodel.AlbumViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumActivity activity;
    public final String keyword;

    public AlbumSearchContinuation(AlbumActivity activity, String keyword, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlbumSearchContinuation(this.activity, this.keyword, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AlbumSearchContinuation searchContinuation = (AlbumSearchContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        AlbumActivity albumActivity = this.activity;
        AlbumViewModel albumViewModel = (AlbumViewModel) albumActivity.albumViewModel.getValue();
        String keyword = this.keyword;
        // Throws if the keyword is null, before either flow is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "string");

        // 更新关键词
        MutableStateFlow keywordFlow;
        Object value;
        // Each pass reads the flow again; compareAndSet fails only when the value changed after
        // getValue, and then the loop repeats.
        do {
            keywordFlow = albumViewModel.keyword;
            value = keywordFlow.getValue();
        } while (!keywordFlow.compareAndSet(value, keyword));

        // 页码加一
        MutableStateFlow pageFlow;
        do {
            pageFlow = albumViewModel.pageNumber;
            value = pageFlow.getValue();
        } while (!pageFlow.compareAndSet(value, ((Number) value).intValue() + 1));

        return Unit.INSTANCE;
    }
}
