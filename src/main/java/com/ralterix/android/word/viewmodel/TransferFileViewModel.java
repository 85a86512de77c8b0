/*
 * Holds a counter whose changes drive a `uiState` list, and launches a file transfer task. Each
 * new counter value restarts a `PendingQueryTransform`. The transform runs on the IO dispatcher,
 * and the result is shared as a `StateFlow` that starts out as an empty list. `increment` is the
 * only method here that changes the counter. `transferFiles` starts a `DeleteFilesTask` in the
 * view model scope and returns without waiting for it.
 */
package com.ralterix.android.word.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.DeleteFilesTask;
import app.imagefiles.KoinResolver;
import app.imagefiles.PendingQueryTransform;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowKt;

public final class TransferFileViewModel extends ViewModel implements KoinComponent {

    public final Lazy mediaDefaultsLazy;

    /**
     * Starts at 0 and only ever goes up by one, through `increment`.
     */
    public final MutableStateFlow counter;

    public String pendingQuery;

    public final StateFlow uiState;

    public TransferFileViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Resolved on the first `getValue`; `SYNCHRONIZED` lets only one thread run the
        // initializer.
        this.mediaDefaultsLazy = LazyKt.lazy(mode, new KoinResolver(this, 2));
        this.counter = StateFlowKt.MutableStateFlow(0);
        this.pendingQuery = "";

        // `transformLatest` cancels a still-running transform when the counter changes, so only
        // the newest value's result is emitted. `Lazily` starts collection at the first subscriber
        // and keeps it alive for the whole view model scope.
        this.uiState = FlowKt.stateIn(
                FlowKt.flowOn(
                        FlowKt.transformLatest(this.counter, new PendingQueryTransform(null, this, 4)),
                        Dispatchers.getIO()),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getLazily(),
                CollectionsKt.emptyList());
    }

    public final void transferFiles(Context context, List files,
                              Function1 onImportTag,
                              Function1 onImportGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(files, "files");

        // The task is launched in `viewModelScope`, so clearing the view model cancels it. The two
        // callbacks are passed on without a null check, unlike `context` and `files`.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this),
                null,
                null,
                new DeleteFilesTask(onImportTag, files, context, onImportGroup, null),
                3);
    }

    // Bumps the counter, which re-runs the uiState pipeline.
    public final void increment() {
        MutableStateFlow flow;
        Object current;
        Object next;
        // Compare-and-set retry loop so that concurrent increments are not lost. For example, two
        // threads both read 3; one sets 4, the other's `compareAndSet(3, 4)` fails, so it rereads
        // 4 and sets 5.
        do {
            flow = this.counter;
            current = flow.getValue();
            int val = ((Number) current).intValue();
            next = Integer.valueOf(val + 1);
        } while (!flow.compareAndSet(current, next));
    }

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
