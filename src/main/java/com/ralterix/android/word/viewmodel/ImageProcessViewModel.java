package com.ralterix.android.word.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.PrepareState;
import app.imagefiles.SourceLoader;
import app.inject.KoinLazyFactory;

import ca.a2_2;
import ca.i1_2;
import ca.n1_2;
import ca.q1_2;

import com.bumptech.glide.c;

import d9.d;
import d9.e;

import e9.t_2;

import fb.a_2;

import z9.m0_2;

/**
 * imagePath starts empty; imageState exposes b, which begins as PrepareState.instance.
 */
public final class ImageProcessViewModel extends ViewModel implements a_2 {
    public final d koinLazy = c.D(e.SYNCHRONIZED, new KoinLazyFactory(this, 27));
    public final i1_2 imageState;
    public String imagePath;
    public final i1_2 progressFlow;

    public ImageProcessViewModel() {
        a2_2 m = n1_2.b(0);
        a2_2 b = n1_2.b(PrepareState.instance);
        this.imageState = new i1_2(b);
        this.imagePath = "";
        // progressFlow is fed from m, a local that starts at 0.
        this.progressFlow = d1.f_2.I(d1.f_2.z(d1.f_2.J(m, new SourceLoader(null, this, 2)), m0_2.b), ViewModelKt.getViewModelScope(this), q1_2.a(), t_2.a);
    }

    @Override // fb.a_2
    public final eb.a_2 getKoin() {
        return d1.e.h();
    }
}
