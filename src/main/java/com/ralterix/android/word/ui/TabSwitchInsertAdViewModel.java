/*
 * Keeps a SparseBooleanArray of per-tab flags with initial capacity 4 and a switch counter, and on
 * construction starts InsertAdObserverCoroutine in viewModelScope, which is cancelled when the
 * model is cleared.
 */
package com.ralterix.android.word.ui;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import util.CoroutineLauncher;

import app.ui.action.InsertAdObserverCoroutine;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public final SparseBooleanArray shownAdTabs = new SparseBooleanArray(4);
    public int tabSwitchCount;

    public TabSwitchInsertAdViewModel() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new InsertAdObserverCoroutine(this, null), 3);
    }
}
