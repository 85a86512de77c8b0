package browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the in-app browser (SimpleBrowserActivity, named as in the manifest) on a URL with a title
 * (extras "url" and "title").
 */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.ralterix.android.word.ui.SimpleBrowserActivity");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
