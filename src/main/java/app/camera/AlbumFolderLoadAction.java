package app.camera;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.word.ui.camera.AlbumActivity;

import util.CoroutineLauncher;

/**
 * The album menu's end action once a folder is chosen (kind 22): after the menu has slid out,
 * hide it and load the chosen folder (AlbumSearchContinuation: keyword, page + 1).
 */
public final class AlbumFolderLoadAction implements Runnable {
    public final int kind;
    public final AlbumActivity activity;
    public final String keyword;

    public AlbumFolderLoadAction(int kind, AlbumActivity activity, String keyword) {
        this.kind = kind;
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        activity.mediaBinding.mediaMenu.setVisibility(View.GONE);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                new AlbumSearchContinuation(activity, keyword, null), 3);
    }
}
