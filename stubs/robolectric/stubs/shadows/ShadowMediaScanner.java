// Stand-in for the media scanner service: a connection connects at once and every scan completes with the file's Uri.
package stubs.shadows;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {
    private MediaScannerConnection.MediaScannerConnectionClient client;

    @Implementation
    protected void __constructor__(Context context, MediaScannerConnection.MediaScannerConnectionClient client) {
        this.client = client;
    }

    @Implementation
    protected void connect() {
        client.onMediaScannerConnected();
    }

    @Implementation
    protected void scanFile(String path, String mimeType) {
        client.onScanCompleted(path, Uri.fromFile(new File(path)));
    }

    @Implementation
    protected void disconnect() {
    }
}
