package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.OpenFileCoroutine;
import app.imagefiles.SinkCallback;
import app.imagefiles.SourceLoader;
import app.inject.KoinLazyFactory;
import app.intent.OpenIntentCallback;

import ca.a2_2;
import ca.i1_2;
import ca.n1_2;
import ca.q1_2;

import com.bumptech.glide.c;
import com.ralterix.android.word.ui.BaseActivity;

import d9.d;
import d9.e;

import e9.t_2;

import fb.a_2;

import java.io.File;

import q9.p_2;

import z9.m0_2;

/**
 * displayState is derived only from refreshCount; title is not an input, so a title change appears
 * only through the counter bump in updateTitle.
 */
public final class FileDetailViewModel extends ViewModel implements a_2 {
    public final d koinLazy = c.D(e.SYNCHRONIZED, new KoinLazyFactory(this, 26));
    public final a2_2 refreshCount = n1_2.b(0);
    public final a2_2 title = n1_2.b("");
    public final i1_2 displayState = d1.f_2.I(d1.f_2.z(d1.f_2.J(refreshCount, new SourceLoader(null, this, 1)), m0_2.b),
            ViewModelKt.getViewModelScope(this), q1_2.a(), t_2.a);

    /**
     * Every file opened here uses URI_SINK_4 as its sink; the result goes to callback.
     */
    public static void openFile(FileDetailViewModel model, BaseActivity activity, File file, p_2 callback) {
        SinkCallback sinkCallback = SinkCallback.URI_SINK_4;
        c.l(activity, "context");
        d1.d.t(ViewModelKt.getViewModelScope(model), null, null, new OpenFileCoroutine(callback, file, activity, sinkCallback, null), 3);
    }

    public final void openPdf(BaseActivity activity, String path) {
        c.l(activity, "activity");
        // The MIME type is always "application/pdf", whatever the file's extension.
        openFile(this, activity, new File(path), new OpenIntentCallback(1, this, activity, "application/pdf"));
    }

    public final void updateTitle(String string) {
        c.l(string, "string");
        a2_2 title;
        Object value;
        // Read-then-set loop: repeats while i rejects the write, re-reading the current value each
        // time.
        do {
            title = this.title;
            value = title.getValue();
        } while (!title.i(value, string));
        // Bump the refresh counter so the display state is recomputed
        a2_2 refreshCount;
        Object count;
        do {
            refreshCount = this.refreshCount;
            count = refreshCount.getValue();
        } while (!refreshCount.i(count, ((Number) count).intValue() + 1));
    }

    @Override // fb.a_2
    public final eb.a_2 getKoin() {
        return d1.e.h();
    }
}
