package com.ralterix.android.word.viewmodel;

import java.util.List;
import java.util.Collections;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.datastore.DataFlow;
import app.imagefiles.KoinResolver;
import app.imagefiles.SortOptionLambda;
import app.imagefiles.SourceLoader;

import kotlinx.coroutines.flow.MutableStateFlow;
import ca.d1_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import com.bumptech.glide.c;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.Flow;


import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.Dispatchers;

/**
 * pathState starts as an empty list, and itemsFlow starts empty until the first load.
 */
public final class StorageExplorerViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 1));
    public final MutableStateFlow pathState;
    public final MutableStateFlow refreshCount;
    public final StateFlow pathFlow;
    public final StateFlow itemsFlow;

    public StorageExplorerViewModel() {
        List emptyList = Collections.emptyList();
        this.pathState = StateFlowKt.MutableStateFlow(emptyList);
        this.refreshCount = StateFlowKt.MutableStateFlow(0);
        DataFlow dataFlow = new DataFlow(this.pathState, 9);
        // pathFlow wraps the same pathState, so it always reflects the current path.
        this.pathFlow = FlowKt.asStateFlow(this.pathState);
        SortOptionLambda combiner = new SortOptionLambda(1, null);
        // Items depend on both the path (via dataFlow) and refreshCount, so a reload without a
        // path change needs a refreshCount change.
        Flow storageFlow = d1.f_2.J(new d1_2(dataFlow, this.refreshCount, combiner), new SourceLoader(null, this, 3));
        this.itemsFlow = d1.f_2.I(d1.f_2.z(storageFlow, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), emptyList);
    }

    @Override // fb.a_2
    public final eb.a_2 getKoin() {
        return d1.e.h();
    }
}
