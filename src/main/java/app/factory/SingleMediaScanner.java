/*
 * Asks the Android media scanner to index one file and passes the resulting content Uri to a
 * callback. The constructor connects at once. When the system calls onMediaScannerConnected, the
 * file is scanned, and onScanCompleted disconnects before handing the Uri to the callback, so each
 * instance requests one scan.
 */
package app.factory;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final int mode;
    public final Function1 scanCallback;
    public final File file;
    /**
     * Created with this object as its client, which is how the two scanner callbacks below reach
     * this instance.
     */
    public final MediaScannerConnection connection;

    /** The form CopyFileItemsJob calls (mode 0). */
    public SingleMediaScanner(Context context, File file, Function1 oneArgFunction) {
        this(context, file, oneArgFunction, 0);
    }

    /**
     * The scan runs asynchronously: this constructor returns before any callback fires, so callers
     * get the Uri only through the callback.
     */
    public SingleMediaScanner(Context context, File file, Function1 oneArgFunction, int mode) {
        this.mode = mode;
        if (mode == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "onScanCompleted");
            this.file = file;
            this.scanCallback = oneArgFunction;
            this.connection = new MediaScannerConnection(context, this);
            connection.connect();
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneArgFunction, "onScanCompleted");
            this.file = file;
            this.scanCallback = oneArgFunction;
            this.connection = new MediaScannerConnection(context, this);
            connection.connect();
        }
    }

    @Override
    public final void onMediaScannerConnected() {
        if (this.mode == 0) {
            Log.d("SingleMediaScanner", "onMediaScannerConnected start to scan " + file);
            // A null MIME type lets the scanner work out the type from the file extension.
            connection.scanFile(file.getAbsolutePath(), null);
        } else {
            Log.d("SingleMediaScanner", "onMediaScannerConnected start to scan " + file);
            connection.scanFile(file.getAbsolutePath(), null);
        }
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        if (this.mode == 0) {
            // Disconnecting first releases the scanner connection before the callback runs, even
            // if the callback then throws.
            connection.disconnect();
            scanCallback.invoke(uri);
        } else {
            connection.disconnect();
            scanCallback.invoke(uri);
        }
    }
}
