/*
 * Lists storage items for the current path. pathState, a list that starts empty, is wrapped by
 * DataFlow and combined with refreshCount, and each change reruns SourceLoader on IO through
 * transformLatest. itemsFlow shares the result with stateIn from the first subscriber and starts
 * empty. pathFlow gives read-only access to the path list.
 */
package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.datastore.DataFlow;
import app.imagefiles.KoinResolver;
import app.imagefiles.SortOptionLambda;
import app.imagefiles.SourceLoader;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import kotlin.collections.CollectionsKt;

import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.Dispatchers;

public final class StorageExplorerViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 1));
    public final MutableStateFlow pathState;
    public final MutableStateFlow refreshCount;
    public final StateFlow pathFlow;
    public final StateFlow itemsFlow;

    public StorageExplorerViewModel() {
        List emptyList = CollectionsKt.emptyList();
        this.pathState = StateFlowKt.MutableStateFlow(emptyList);
        this.refreshCount = StateFlowKt.MutableStateFlow(0);
        // DataFlow built with 9 wraps pathState before combine, so the combiner sees DataFlow's
        // output rather than the raw list.
        DataFlow dataFlow = new DataFlow(this.pathState, 9);
        this.pathFlow = FlowKt.asStateFlow(this.pathState);
        SortOptionLambda combiner = new SortOptionLambda(1, null);
        // transformLatest cancels a listing in progress when the path or the counter changes, so
        // bumping refreshCount reloads the same path.
        Flow storageFlow = FlowKt.transformLatest(FlowKt.combine(dataFlow, this.refreshCount, combiner), new SourceLoader(null, this, 3));
        // Lazily keeps the listing running until viewModelScope ends; readers get the empty list
        // until the first result arrives.
        this.itemsFlow = FlowKt.stateIn(FlowKt.flowOn(storageFlow, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), emptyList);
    }

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
