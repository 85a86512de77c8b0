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

/**
 * Collector that passes each emitted list to the preview activity's adapter.
 */
public final class PdfDetailListUpdate2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PdfPreviewActivity activity;

    public PdfDetailListUpdate2(PdfPreviewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation completion) {
        PdfDetailListUpdate2 flowCollector = new PdfDetailListUpdate2(activity, completion);
        flowCollector.L$0 = obj;
        return flowCollector;
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object list, @Nullable Object continuation) {
        ((PdfDetailListUpdate2) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The list arrives through L$0, which create sets. It is passed on as given, including
        // null.
        List list = (List) L$0;
        BaseQuickAdapter fVPdfDetailAdapter = activity.adapter;
        if (fVPdfDetailAdapter != null) {
            fVPdfDetailAdapter.setList(list);
            return Unit.INSTANCE;
        }
        // Reached only when the adapter is unset. The throw null below raises a
        // NullPointerException if this call returns, so this path never completes normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vPdfDetailAdapter");
        throw null;
    }
}
