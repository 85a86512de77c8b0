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

import ca.a2_2;
import ca.h_2;
import ca.i1_2;
import ca.n1_2;

import com.bumptech.glide.c;
import com.ralterix.android.filemanager.model.FileItem;

import d9.e;

import fb.a_2;

/**
 * currentFile is null until assigned; pageState begins as PrepareState.instance.
 */
public final class PdfPagerViewModel extends ViewModel implements a_2 {
    public FileItem currentFile;
    public final h_2 pagingFlow;
    public final a2_2 pageState;
    public final i1_2 pageStateFlow;

    public PdfPagerViewModel() {
        // Resolved immediately and not kept as a lazy holder.
        MediaDefaults medias = (MediaDefaults) c.D(e.SYNCHRONIZED, new KoinResolver(this, 0)).getValue();
        // Page size 20, all other options at their defaults
        PagingConfig config = new PagingConfig(20);

        PagingSourceFactory pagingSourceFactory = new PagingSourceFactory(medias, 3);
        Pager pager = new Pager(config, null, pagingSourceFactory);
        // cachedIn ties the paged data to viewModelScope, so collectors share it and it survives
        // configuration changes until the view model is cleared.
        this.pagingFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
        a2_2 b = n1_2.b(PrepareState.instance);
        this.pageState = b;
        this.pageStateFlow = new i1_2(b);
    }

    @Override // fb.a_2
    public final eb.a_2 getKoin() {
        return d1.e.h();
    }
}
