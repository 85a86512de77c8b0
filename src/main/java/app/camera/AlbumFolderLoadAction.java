package androidx.camera.core.impl.utils;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.word.ui.camera.AlbumActivity;

import app.camera.AlbumSearchContinuation;
import util.ContextSwitcher;

/**
 * The app's end action under the name the code uses. Kind 22: after the album menu has slid out,
 * hide it and load the chosen folder (AlbumSearchContinuation: keyword, page + 1).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final AlbumActivity activity;
    public final String keyword;

    public a_2(int kind, AlbumActivity activity, String keyword) {
        this.kind = kind;
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        activity.mediaBinding.mediaMenu.setVisibility(View.GONE);
        ContextSwitcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                new AlbumSearchContinuation(activity, keyword, null), 3);
    }
}
