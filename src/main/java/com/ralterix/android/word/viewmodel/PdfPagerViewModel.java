/*
 * Provides paged file data. A Pager with a page size of 20 pulls from a PagingSourceFactory built
 * on MediaDefaults, and cachedIn keeps the loaded pages in viewModelScope. pageStateFlow is a
 * read-only view of pageState, which starts at PrepareState.instance.
 */
package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.imagefiles.KoinResolver;
import app.imagefiles.PrepareState;
import app.media.MediaDefaults;
import app.paging.PagingSourceFactory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.LazyKt;
import com.ralterix.android.filemanager.model.FileItem;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

public final class PdfPagerViewModel extends ViewModel implements KoinComponent {
    public FileItem currentFile;
    public final Flow pagingFlow;
    public final MutableStateFlow pageState;
    public final StateFlow pageStateFlow;

    public PdfPagerViewModel() {
        // The lazy is read at once, so MediaDefaults is resolved through Koin during construction.
        MediaDefaults medias = (MediaDefaults) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0)).getValue();
        // Page size 20, all other options at their defaults
        PagingConfig config = new PagingConfig(20);

        PagingSourceFactory pagingSourceFactory = new PagingSourceFactory(medias, 3);
        // A null initial key leaves the choice of the first page to the paging source.
        Pager pager = new Pager(config, null, pagingSourceFactory);
        // cachedIn shares the loaded pages across collectors, so a new collector, for example
        // after a configuration change, reuses them instead of starting over.
        this.pagingFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
        MutableStateFlow b = StateFlowKt.MutableStateFlow(PrepareState.instance);
        this.pageState = b;
        this.pageStateFlow = FlowKt.asStateFlow(b);
    }

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
