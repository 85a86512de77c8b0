// Stand-in for the "all files access" grant (Environment.isExternalStorageManager), which Robolectric cannot answer: granted.
package stubs.shadows;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

@Implements(Environment.class)
public class ShadowAllFilesAccess extends ShadowEnvironment {
    @Implementation
    protected static boolean isExternalStorageManager() {
        return true;
    }
}
