package com.ralterix.android.word.viewmodel;

import java.util.Collections;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.OpenFileCoroutine;
import app.imagefiles.SinkCallback;
import app.imagefiles.SourceLoader;
import app.inject.KoinLazyFactory;
import app.intent.OpenIntentCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import com.bumptech.glide.c;
import com.ralterix.android.word.ui.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import org.koin.core.component.KoinComponent;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

/**
 * displayState is derived only from refreshCount; title is not an input, so a title change appears
 * only through the counter bump in updateTitle.
 */
public final class FileDetailViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyFactory(this, 26));
    public final MutableStateFlow refreshCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow title = StateFlowKt.MutableStateFlow("");
    public final StateFlow displayState = d1.f_2.I(d1.f_2.z(d1.f_2.J(refreshCount, new SourceLoader(null, this, 1)), Dispatchers.getIO()),
            ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), Collections.emptyList());

    /**
     * Every file opened here uses URI_SINK_4 as its sink; the result goes to callback.
     */
    public static void openFile(FileDetailViewModel model, BaseActivity activity, File file, Function2 callback) {
        kotlin.jvm.functions.Function1 sinkCallback = SinkCallback.URI_SINK_4;
        c.l(activity, "context");
        d1.d.t(ViewModelKt.getViewModelScope(model), null, null, new OpenFileCoroutine(callback, file, activity, sinkCallback, null), 3);
    }

    public final void openPdf(BaseActivity activity, String path) {
        c.l(activity, "activity");
        // The MIME type is always "application/pdf", whatever the file's extension.
        openFile(this, activity, new File(path), new OpenIntentCallback(1, this, activity, "application/pdf"));
    }

    public final void loadFile(String string) {
        c.l(string, "string");
        MutableStateFlow title;
        Object value;
        // Read-then-set loop: repeats while compareAndSet rejects the write, re-reading the current value each
        // time.
        do {
            title = this.title;
            value = title.getValue();
        } while (!title.compareAndSet(value, string));
        // Bump the refresh counter so the display state is recomputed
        MutableStateFlow refreshCount;
        Object count;
        do {
            refreshCount = this.refreshCount;
            count = refreshCount.getValue();
        } while (!refreshCount.compareAndSet(count, ((Number) count).intValue() + 1));
    }

    @Override // fb.a_2
    public final org.koin.core.Koin getKoin() {
        return d1.e.h();
    }
}
