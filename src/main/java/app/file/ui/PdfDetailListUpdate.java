/*
 * Pushes each emitted list to the PDF detail activity's adapter, replacing what the adapter
 * showed. The list is passed on as it arrives, with no sorting or filtering. The adapter must be
 * set before the first emission; if it is still null, an uninitialized-property exception naming
 * vPdfDetailAdapter is thrown.
 */
package app.file.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.ui.file.PdfDetailActivity;

import java.util.List;

public final class PdfDetailListUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Emitted list stored by create and cast to List.
     */
    public Object value;
    public final PdfDetailActivity activity;

    public PdfDetailListUpdate(PdfDetailActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PdfDetailListUpdate update = new PdfDetailListUpdate(this.activity, continuation);
        update.value = value;
        return update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfDetailListUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List items = (List) this.value;
        BaseQuickAdapter adapter = this.activity.adapter;
        // Only the adapter is checked; the list itself goes to setList as it is.
        if (adapter != null) {
            adapter.setList(items);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vPdfDetailAdapter");
        throw null;
    }
}
