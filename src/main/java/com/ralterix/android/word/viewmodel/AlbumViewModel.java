/*
 * Builds album state flows from a sort option and a page number. A change to either restarts
 * SourceLoader through transformLatest, which cancels any load still running. resultFlow comes
 * from AlbumLoader, and countFlow comes from the preview flow through DataFlow. All of these run
 * on the IO dispatcher and are shared with stateIn. saveFiles starts a copy in viewModelScope and
 * logs whether every file was copied.
 */
package com.ralterix.android.word.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.List;
import java.util.Collections;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.datastore.DataFlow;
import app.imagefiles.AlbumLoader;
import app.imagefiles.SortOptionLambda;
import app.imagefiles.SourceLoader;
import app.inject.KoinLazyFactory;
import app.media.SortOption;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;



import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * All derived flows run on the same dispatcher and start from an empty list.
 */
public final class AlbumViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyFactory(this, 24));
    public final MutableStateFlow pageNumber;
    public final MutableStateFlow keyword;
    public final StateFlow resultFlow;
    public final StateFlow countFlow;

    public AlbumViewModel() {
        // Starts at SortOption.defaultSort; it is local, so only the combine below reads it.
        MutableStateFlow m = StateFlowKt.MutableStateFlow(SortOption.defaultSort);
        this.pageNumber = StateFlowKt.MutableStateFlow(0);
        this.keyword = StateFlowKt.MutableStateFlow("");
        StateFlowKt.MutableStateFlow("");

        SortOptionLambda combiner = new SortOptionLambda(0, null);
        // combine emits once both inputs hold a value, which StateFlows always do, so the first
        // load starts as soon as a collector subscribes.
        Flow albumPreviewFlow = FlowKt.transformLatest(FlowKt.combine(m, this.pageNumber, combiner), new SourceLoader(null, this, 0));
        AlbumLoader albumLoader = new AlbumLoader(this, null);
        Flow fetchedPreviewFlow = FlowKt.flow(albumLoader);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Flow flowOn2 = FlowKt.flowOn(fetchedPreviewFlow, dispatcher);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted defaultStarted = SharingStarted.Companion.getLazily();
        List emptyList = Collections.emptyList();
        // Lazily starts the upstream at the first subscriber and keeps it running until
        // viewModelScope is cancelled; until the first value arrives, readers see the empty list.
        this.resultFlow = FlowKt.stateIn(flowOn2, viewModelScope, defaultStarted, emptyList);
        Flow flowOn3 = FlowKt.flowOn(albumPreviewFlow, dispatcher);
        DataFlow dataFlow = new DataFlow(flowOn3, 7);
        // Each stateIn collects its own flowOn chain, so albumPreviewFlow runs separately for
        // countFlow and for the stateIn below.
        this.countFlow = FlowKt.stateIn(dataFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), emptyList);
        Flow flowOn = FlowKt.flowOn(albumPreviewFlow, dispatcher);
        DataFlow dataFlow2 = new DataFlow(flowOn, 8);
        FlowKt.stateIn(dataFlow2, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), emptyList);
    }

    /**
     * Copies the chosen images into the camera folder on IO (CopyFileItemsRunner); onScanned runs
     * once per copied file when the media scanner is done with it.
     */
    public final void saveFiles(List files, android.content.Context context, kotlin.jvm.functions.Function1 onScanned) {
        // The application context outlives any activity, so the copy coroutine keeps no screen
        // alive.
        android.content.Context appContext = context.getApplicationContext();
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onComplete = ok -> {
            app.log.Logger.log("album import copied all: " + ok);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> copy =
                (scope, continuation) -> app.imagefiles.CopyFileItemsRunnerKt.CopyFileItemsRunner(onComplete, files, appContext, onScanned, continuation);
        // Cancelled together with viewModelScope if the view model is cleared before the copy
        // ends.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, copy);
    }

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
