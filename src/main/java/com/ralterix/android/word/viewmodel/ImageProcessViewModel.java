/*
 * Exposes an image state and a progress list for image processing, and copies pages with
 * CopyImagesRunner in viewModelScope. progressFlow runs SourceLoader on IO through
 * transformLatest; stateIn shares it from the first subscriber, starting as an empty list.
 */
package com.ralterix.android.word.viewmodel;

import java.util.Collections;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.PrepareState;
import app.imagefiles.SourceLoader;
import app.inject.KoinLazyFactory;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.Dispatchers;

public final class ImageProcessViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyFactory(this, 27));
    public final StateFlow imageState;
    public String imagePath;
    public final StateFlow progressFlow;

    public ImageProcessViewModel() {
        // m is local and only feeds transformLatest, so it stays 0 and the loader runs once, when
        // progressFlow is first collected.
        MutableStateFlow m = StateFlowKt.MutableStateFlow(0);
        MutableStateFlow b = StateFlowKt.MutableStateFlow(PrepareState.instance);
        // asStateFlow gives a read-only view, and b is the only handle that can change it.
        this.imageState = FlowKt.asStateFlow(b);
        // Starts empty; nothing in this class writes it.
        this.imagePath = "";
        this.progressFlow = FlowKt.stateIn(FlowKt.flowOn(FlowKt.transformLatest(m, new SourceLoader(null, this, 2)), Dispatchers.getIO()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), Collections.emptyList());
    }

    /** Copies the pages into the document folder, then hands the outcome (Boolean) to the callback. */
    public final void startUpload(java.util.List images, String savePath, android.content.Context context, kotlin.jvm.functions.Function1 callback) {
        // The runner gets the callback, the images, savePath, the context and URI_SINK_3. It stops
        // with viewModelScope if the view model is cleared first.
        util.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new app.imagefiles.CopyImagesRunner(callback, images, savePath, context, app.imagefiles.SinkCallback.URI_SINK_3, null), 3);
    }

    @Override // KoinComponent
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
