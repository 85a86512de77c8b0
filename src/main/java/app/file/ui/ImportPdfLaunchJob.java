package app.file.ui;

import com.ralterix.android.word.ui.file.ImportPdfActivity;

public final class ImportPdfLaunchJob extends j9.i_2 implements q9.p_2 {
    public Object value;
    public final ImportPdfActivity activity;

    public ImportPdfLaunchJob(ImportPdfActivity activity, h9.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final h9.e create(Object value, h9.e continuation) {
        ImportPdfLaunchJob importPdfLaunchJob = new ImportPdfLaunchJob(this.activity, continuation);
        importPdfLaunchJob.value = value;
        return importPdfLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportPdfLaunchJob) create(obj, (h9.e) obj2)).invokeSuspend(d9.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        d1.d.t((z9.b0_2) this.value, null, null, new ImportPdfTransferCollector(this.activity, null), 3);
        return d9.n_2.a;
    }
}
