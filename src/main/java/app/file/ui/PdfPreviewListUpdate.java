/*
 * Pushes each emitted page list into the PdfPreviewActivity's adapter. invoke casts the emission
 * to List, create stores it in pageList on a fresh copy, and invokeSuspend runs at once and passes
 * it to BaseQuickAdapter.setList. If the activity's adapter has not been set yet, the step throws
 * UninitializedPropertyAccessException naming vPdfDetailAdapter instead of dropping the list.
 */
package app.file.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.ui.file.PdfPreviewActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PdfPreviewListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create stores the emission. The cast in invoke fails for anything other than a
     * List or null, before this field is set.
     */
    public Object pageList;
    public final PdfPreviewActivity activity;

    public PdfPreviewListUpdate(PdfPreviewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        PdfPreviewListUpdate update = new PdfPreviewListUpdate(activity, completion);
        update.pageList = obj;
        return update;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object list, @Nullable Object continuation) {
        ((PdfPreviewListUpdate) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The list arrives through pageList, which create sets. It is passed on as given, including
        // null.
        List list = (List) pageList;
        BaseQuickAdapter previewAdapter = activity.adapter;
        if (previewAdapter != null) {
            previewAdapter.setList(list);
            return Unit.INSTANCE;
        }
        // Reached only while the activity's adapter is still null. This call always throws, so the
        // statement after it never runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vPdfDetailAdapter");
        throw null;
    }
}
