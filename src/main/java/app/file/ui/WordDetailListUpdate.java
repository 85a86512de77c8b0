/*
 * Feeds each emitted page list to the WordDetailActivity's adapter. invoke casts the emission to
 * List, create keeps it in pageList on a new copy, and invokeSuspend runs immediately and gives it
 * to BaseQuickAdapter.setList. When the activity's adapter is still unset, the step throws
 * UninitializedPropertyAccessException naming vWordDetailAdapter rather than ignoring the list.
 */
package app.file.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.ui.file.WordDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordDetailListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds null until create fills it. A value that is neither a List nor null fails at the cast
     * in invoke first.
     */
    public Object pageList;
    public final WordDetailActivity activity;

    public WordDetailListUpdate(WordDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        WordDetailListUpdate update = new WordDetailListUpdate(activity, completion);
        update.pageList = obj;
        return update;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object list, @Nullable Object continuation) {
        ((WordDetailListUpdate) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The list comes in through pageList, which create fills. It is handed on unchanged, including
        // null.
        List list = (List) pageList;
        BaseQuickAdapter wordDetailAdapter = activity.adapter;
        if (wordDetailAdapter != null) {
            wordDetailAdapter.setList(list);
            return Unit.INSTANCE;
        }
        // Only hit when activity.adapter is null. This call always throws, so control never
        // reaches the next line.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vWordDetailAdapter");
        throw null;
    }
}
