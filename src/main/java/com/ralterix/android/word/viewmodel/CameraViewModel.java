package com.ralterix.android.word.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.ScanCoroutine;
import app.imagefiles.SinkCallback;
import app.inject.KoinLazyFactory;
import app.ui.dialog.ScanEndAction;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.bumptech.glide.c;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * Scanning starts off; scanIntervalMs is fixed at 2000 ms, i.e. 2 seconds.
 */
public final class CameraViewModel extends ViewModel implements KoinComponent {
    public final Lazy koinLazy = c.D(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyFactory(this, 25));
    public final long scanIntervalMs;
    public final MutableStateFlow isScanning;
    public Job scanJob;

    public CameraViewModel() {
        this.scanIntervalMs = 2000L;
        this.isScanning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    // Bits in mask select the default end action (2) and the default scan-completed callback (4)
    public static void startScan$default(CameraViewModel model, Context context, ScanEndAction endAction, int mask) {
        Function1 onEndAction = endAction;
        // With bit 2 set, the endAction argument is ignored. Example: mask 6 uses both defaults;
        // mask 0 keeps endAction and leaves onScanCompleted null.
        if ((mask & 2) != 0) {
            onEndAction = SinkCallback.BOOLEAN_SINK_2;
        }
        SinkCallback onScanCompleted;
        if ((mask & 4) != 0) {
            onScanCompleted = SinkCallback.URI_SINK_3;
        } else {
            onScanCompleted = null;
        }
        c.l(onEndAction, "onEndAction");
        c.l(onScanCompleted, "onScanCompleted");
        d1.d.t(ViewModelKt.getViewModelScope(model), null, null, new ScanCoroutine(onEndAction, context, onScanCompleted, null), 3);
    }

    @Override // fb.a_2
    public final eb.a_2 getKoin() {
        return d1.e.h();
    }
}
