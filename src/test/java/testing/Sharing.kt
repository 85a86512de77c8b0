package testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Checks that [activity] opened the share sheet for the file [name] of [type], whose shared copy holds [bytes]. */
@Suppress("DEPRECATION")
fun assertSharedFile(activity: Activity, type: String, name: String, bytes: ByteArray) {
    await { shadowOf(activity).peekNextStartedActivity() != null }
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND to type, send.action to send.type)
    assertEquals(name, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    assertArrayEquals(bytes, File(activity.getExternalFilesDir(null), "doc_file/share_cache/$name").readBytes())
}
