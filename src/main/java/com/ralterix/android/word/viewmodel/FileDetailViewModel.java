/*
 * Holds a file title and a refresh counter. Each counter change reruns SourceLoader on IO through
 * transformLatest and feeds displayState, which starts as an empty list and runs from its first
 * subscriber. loadFile stores the new title, then bumps the counter. openFile launches
 * OpenFileCoroutine in viewModelScope with a result callback, the file and the activity; openPdf
 * supplies a callback built for the PDF MIME type.
 */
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
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.ralterix.android.word.ui.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import org.koin.core.component.KoinComponent;

import java.io.File;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

public final class FileDetailViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyFactory(this, 26));
    public final MutableStateFlow refreshCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow title = StateFlowKt.MutableStateFlow("");
    /**
     * transformLatest cancels a load that is still running when the counter changes, so only the
     * newest request can finish.
     */
    public final StateFlow displayState = FlowKt.stateIn(FlowKt.flowOn(FlowKt.transformLatest(refreshCount, new SourceLoader(null, this, 1)), Dispatchers.getIO()),
            ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), Collections.emptyList());

    public static void openFile(FileDetailViewModel model, BaseActivity activity, File file, Function2 callback) {
        // The sink callback is fixed; callers choose only the activity, the file and the result
        // callback.
        kotlin.jvm.functions.Function1 sinkCallback = SinkCallback.URI_SINK_4;
        Intrinsics.checkNotNullParameter(activity, "context");
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenFileCoroutine(callback, file, activity, sinkCallback, null));
    }

    public final void openPdf(BaseActivity activity, String path) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // OpenIntentCallback gets 1, this view model, the activity and "application/pdf"; the path
        // is wrapped in a File without any existence check here.
        openFile(this, activity, new File(path), new OpenIntentCallback(1, this, activity, "application/pdf"));
    }

    /**
     * Setting the title alone would not reload, because a StateFlow ignores a value equal to its
     * current one. The counter always changes, for example from 3 to 4, so loading the same title
     * twice still triggers a reload. The title is written first, so work started by the new count
     * already sees it.
     */
    public final void loadFile(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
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

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
