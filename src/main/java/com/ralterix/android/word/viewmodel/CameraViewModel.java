/*
 * Starts camera scans as coroutines in viewModelScope. startScan first swaps in shared sink
 * callbacks for the bits set in mask, then checks the callbacks for null, then hands the end
 * action, context and completion callback to ScanCoroutine. The camera controller is injected
 * lazily through Koin.
 */
package com.ralterix.android.word.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.imagefiles.ScanCoroutine;
import app.imagefiles.SinkCallback;
import app.camera.CameraController;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class CameraViewModel extends ViewModel implements KoinComponent {
    /**
     * KoinJavaComponent.inject returns a Lazy, so the controller is looked up on the first
     * getValue.
     */
    public final Lazy<CameraController> cameraLazy = org.koin.java.KoinJavaComponent.inject(CameraController.class);
    public final long scanIntervalMs;
    public final MutableStateFlow isScanning;
    public Job scanJob;

    public CameraViewModel() {
        // Stored in milliseconds, so 2000 is two seconds.
        this.scanIntervalMs = 2000L;
        this.isScanning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    // Bits in mask select the default end action (2) and the default scan-completed callback (4)
    public static void startScan(CameraViewModel model, Context context, Function1 endAction, Function1 scanCompleted, int mask) {
        Function1 onEndAction = endAction;
        // With bit 2 set, the endAction argument is ignored. Example: mask 6 uses both defaults;
        // mask 0 keeps endAction and scanCompleted.
        if ((mask & 2) != 0) {
            onEndAction = SinkCallback.BOOLEAN_SINK_2;
        }
        Function1 onScanCompleted;
        if ((mask & 4) != 0) {
            onScanCompleted = SinkCallback.URI_SINK_3;
        } else {
            onScanCompleted = scanCompleted;
        }
        // The checks run after the defaults are applied, so a null argument is accepted when its
        // bit is set: mask 4 with a null scanCompleted passes, while mask 0 with a null one
        // throws.
        Intrinsics.checkNotNullParameter(onEndAction, "onEndAction");
        Intrinsics.checkNotNullParameter(onScanCompleted, "onScanCompleted");
        // Tied to viewModelScope, so clearing the view model cancels the scan.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanCoroutine(onEndAction, context, onScanCompleted));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
