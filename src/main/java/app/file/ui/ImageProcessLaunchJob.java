package app.file.ui;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

public final class ImageProcessLaunchJob extends j9.i_2 implements q9.p_2 {
    public Object value;
    public final ImageProcessActivity activity;

    public ImageProcessLaunchJob(ImageProcessActivity activity, h9.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final h9.e create(Object value, h9.e continuation) {
        ImageProcessLaunchJob imageProcessLaunchJob = new ImageProcessLaunchJob(this.activity, continuation);
        imageProcessLaunchJob.value = value;
        return imageProcessLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageProcessLaunchJob) create(obj, (h9.e) obj2)).invokeSuspend(d9.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        z9.b0_2 coroutineScope = (z9.b0_2) this.value;
        d1.d.t(coroutineScope, null, null, new ImageProcessFlowCollector(this.activity, null), 3);
        d1.d.t(coroutineScope, null, null, new ImageProcessStateCollector(this.activity, null), 3);
        return d9.n_2.a;
    }
}
