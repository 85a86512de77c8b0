package app.file.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.ui.file.PdfDetailActivity;

import java.util.List;

public final class PdfDetailListUpdate extends j9.i_2 implements q9.p_2 {
    public Object value;
    public final PdfDetailActivity activity;

    public PdfDetailListUpdate(PdfDetailActivity activity, h9.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final h9.e create(Object value, h9.e continuation) {
        PdfDetailListUpdate update = new PdfDetailListUpdate(this.activity, continuation);
        update.value = value;
        return update;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfDetailListUpdate) create(obj, (h9.e) obj2)).invokeSuspend(d9.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        List items = (List) this.value;
        BaseQuickAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.l(items);
            return d9.n_2.a;
        }
        com.bumptech.glide.c.J("vPdfDetailAdapter");
        throw null;
    }
}
