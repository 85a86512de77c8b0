package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.datastore.DataFlow;
import app.imagefiles.KoinResolver;
import app.imagefiles.SortOptionLambda;
import app.imagefiles.SourceLoader;

import ca.a2_2;
import ca.d1_2;
import ca.i1_2;
import ca.n1_2;
import ca.q1_2;

import com.bumptech.glide.c;

import d9.d;
import d9.e;

import da.o_2;

import e9.t_2;

import fb.a_2;

import z9.m0_2;

/**
 * pathState starts as an empty list, and itemsFlow starts empty until the first load.
 */
public final class StorageExplorerViewModel extends ViewModel implements a_2 {
    public final d koinLazy = c.D(e.SYNCHRONIZED, new KoinResolver(this, 1));
    public final a2_2 pathState;
    public final a2_2 refreshCount;
    public final i1_2 pathFlow;
    public final i1_2 itemsFlow;

    public StorageExplorerViewModel() {
        t_2 emptyList = t_2.a;
        this.pathState = n1_2.b(emptyList);
        this.refreshCount = n1_2.b(0);
        DataFlow dataFlow = new DataFlow(this.pathState, 9);
        // pathFlow wraps the same pathState, so it always reflects the current path.
        this.pathFlow = new i1_2(this.pathState);
        SortOptionLambda combiner = new SortOptionLambda(1, null);
        // Items depend on both the path (via dataFlow) and refreshCount, so a reload without a
        // path change needs a refreshCount change.
        o_2 storageFlow = d1.f_2.J(new d1_2(dataFlow, this.refreshCount, combiner), new SourceLoader(null, this, 3));
        this.itemsFlow = d1.f_2.I(d1.f_2.z(storageFlow, m0_2.b), ViewModelKt.getViewModelScope(this), q1_2.a(), emptyList);
    }

    @Override // fb.a_2
    public final org.koin.core.Koin getKoin() {
        return d1.e.h();
    }
}
