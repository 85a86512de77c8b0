package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.datastore.DataFlow;
import app.imagefiles.AlbumLoader;
import app.imagefiles.SortOptionLambda;
import app.imagefiles.SourceLoader;
import app.inject.KoinLazyFactory;
import app.media.SortOption;

import ca.a2_2;
import ca.d1_2;
import ca.h_2;
import ca.i1_2;
import ca.l_2;
import ca.n1_2;
import ca.q1_2;
import ca.x1_2;

import com.bumptech.glide.c;

import d9.d;
import d9.e;

import da.o_2;

import e9.t_2;

import fb.a_2;

import z9.b0_2;
import z9.m0_2;

/**
 * All derived flows run on the same dispatcher and start from the empty list t_2.a.
 */
public final class AlbumViewModel extends ViewModel implements a_2 {
    public final d koinLazy = c.D(e.SYNCHRONIZED, new KoinLazyFactory(this, 24));
    public final a2_2 pageNumber;
    public final a2_2 keyword;
    public final i1_2 resultFlow;
    public final i1_2 countFlow;

    public AlbumViewModel() {
        a2_2 m = n1_2.b(SortOption.defaultSort);
        this.pageNumber = n1_2.b(0);
        this.keyword = n1_2.b("");
        n1_2.b("");

        SortOptionLambda combiner = new SortOptionLambda(0, null);
        // albumPreviewFlow depends on the sort option and pageNumber, which starts at 0.
        o_2 albumPreviewFlow = d1.f_2.J(new d1_2(m, this.pageNumber, combiner), new SourceLoader(null, this, 0));
        AlbumLoader albumLoader = new AlbumLoader(this, null);
        l_2 fetchedPreviewFlow = new l_2(albumLoader);
        fa.d dispatcher = m0_2.b;
        h_2 flowOn2 = d1.f_2.z(fetchedPreviewFlow, dispatcher);
        b0_2 viewModelScope = ViewModelKt.getViewModelScope(this);
        x1_2 defaultStarted = q1_2.a();
        t_2 emptyList = t_2.a;
        // resultFlow is built from AlbumLoader alone, not from albumPreviewFlow, so pageNumber and
        // the sort option are not its inputs.
        this.resultFlow = d1.f_2.I(flowOn2, viewModelScope, defaultStarted, emptyList);
        h_2 flowOn3 = d1.f_2.z(albumPreviewFlow, dispatcher);
        DataFlow dataFlow = new DataFlow(flowOn3, 7);
        this.countFlow = d1.f_2.I(dataFlow, ViewModelKt.getViewModelScope(this), q1_2.a(), emptyList);
        h_2 flowOn = d1.f_2.z(albumPreviewFlow, dispatcher);
        DataFlow dataFlow2 = new DataFlow(flowOn, 8);
        d1.f_2.I(dataFlow2, ViewModelKt.getViewModelScope(this), q1_2.a(), emptyList);
    }

    @Override // fb.a_2
    public final eb.a_2 getKoin() {
        return d1.e.h();
    }
}
