package browser;

import android.content.Context;
import android.content.Intent;

/** Opens a web page with its title in the app's browser screen (extras url and title). */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent().setClassName(context, "com.ralterix.android.word.ui.SimpleBrowserActivity");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
