/*
 * Coroutine body that forwards each emitted list of album directories to the activity's directory
 * ListAdapter through submitList. create builds a new instance bound to the same activity and
 * stores the emitted value in items, and invoke runs it at once and returns Unit.
 * mediaDirectoryAdapter must be assigned before the first emission; otherwise an
 * uninitialized-property exception is thrown that names directoryAdapter.
 */
package app.camera;

import androidx.recyclerview.widget.ListAdapter;

import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * 作用：监听相册目录列表并提交给目录适配器
 */
public final class AlbumListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value stored by create; it is cast to List both in invoke and in invokeSuspend.
     */
    public Object items;
    public final AlbumActivity activity;

    public AlbumListContinuation(AlbumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlbumListContinuation albumListContinuation = new AlbumListContinuation(this.activity, continuation);
        albumListContinuation.items = value;
        return albumListContinuation;
    }

    @Override
    public final Object invoke(Object medias, Object continuation) {
        AlbumListContinuation albumListContinuation = (AlbumListContinuation) create((List) medias, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumListContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List items = (List) this.items;
        ListAdapter albumDirectoryAdapter = this.activity.mediaDirectoryAdapter;
        if (albumDirectoryAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("directoryAdapter");
            throw null;
        } else {
            // ListAdapter diffs the new list against the one it holds, and it ignores a submit of
            // the same list instance, so a caller must emit a new list object for changes to show.
            albumDirectoryAdapter.submitList(items);
        }
        return Unit.INSTANCE;
    }
}
