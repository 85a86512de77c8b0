/*
 * Builds the real MainActivity, finds its single TabHomeFragment and checks which screen or dialog
 * each home card leads to, depending on login state, remaining pages and granted permissions.
 * Login state is written straight into the Koin-provided UserDataStore, and the fragment picks it
 * up on its own, as remainingScans shows. Permission requests are answered in three steps: grant
 * on the shadow application, call onRequestPermissionsResult with the last recorded request, then
 * idle the main looper so the grant's follow-up runs before the assertions.
 */
package com.ralterix.android.word.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import app.datastore.UserDataStore
import com.csxh.word.R
import com.ralterix.android.word.ui.MainActivity
import com.ralterix.android.word.ui.camera.CameraActivity
import com.ralterix.android.word.ui.file.ImportPdfActivity
import com.ralterix.android.word.ui.mine.LoginActivity
import com.ralterix.android.word.ui.mine.VipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.shadows.ShadowAllFilesAccess
import testing.await
import testing.tap

/** The Home tab's Word card (login, storage permission, camera or the VIP-shortage dialog); the create/import-file cards behind the media permission. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowAllFilesAccess::class])
class TabHomeFragmentTest {
    /**
     * Permissions are granted on this application object, which every activity built in the test
     * shares.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** Stores a logged-in (phone) user with [pages] remaining pages, as the login and the asset info save them. */
    private fun loggedIn(pages: Int) = runBlocking {
        // runBlocking waits for the DataStore edit to be written before the test continues.
        KoinJavaComponent.get<UserDataStore>(UserDataStore::class.java).dataStore.edit {
            it[UserDataStore.TOKEN] = "token"
            it[UserDataStore.LOGIN_TYPE] = 1
            // USABLE_COUNT is the page count behind remainingScans. A value of 0 leads to the
            // shortage dialog in the second test.
            it[UserDataStore.USABLE_COUNT] = pages
        }
    }

    /** The main screen and its first tab. */
    private fun home(): Pair<MainActivity, TabHomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the main screen attach its tabs, so the lookup below finds the home
        // fragment. single() fails if there is none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<TabHomeFragment>().single()
    }

    /** Grants [permissions] and answers the screen's last permission request as the system would. */
    private fun answerPermissions(activity: MainActivity, vararg permissions: String) {
        shadowOf(context).grantPermissions(*permissions)
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission is reported granted, whichever the screen asked for, matching
        // the grants just made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Idles so the grant's follow-up work, such as starting CameraActivity, has run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wordCardAsksForLoginThenPermissionAndOpensTheCamera() {
        val (activity, home) = home()
        tap(home.binding.clWord)
        // While logged out, the first tap goes to login, before any permission request.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        loggedIn(3)
        // The stored count reaches the fragment asynchronously, so the test waits for 3 before
        // tapping again.
        assertTrue(await { home.remainingScans == 3 })
        tap(home.binding.clWord)
        answerPermissions(activity, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wordCardWithNoPagesLeftShowsTheVipShortageDialog() {
        // Permissions and a zero page count are set before the screen is built. The tap then meets
        // no prompt and no login, and the page count alone decides the outcome.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        loggedIn(0)
        val (activity, home) = home()
        // Capturing the latest dialog first lets assertNotSame prove that the tap opened a new
        // dialog.
        val before = ShadowDialog.getLatestDialog()
        tap(home.binding.clWord)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame(before, dialog)
        tap(dialog.findViewById<View>(R.id.tv_confirm)!!)
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fileCardsAskForMediaPermissionThenOpenTheImportDialogAndPdfImport() {
        val (activity, home) = home()
        tap(home.binding.clCreateFile)
        answerPermissions(activity, Manifest.permission.READ_MEDIA_IMAGES)
        // tv_import belongs to the dialog that appears once the create card's permission has been
        // granted.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_import)!!)
        assertEquals(ImportPdfActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The permission is already granted here, so this card opens ImportPdfActivity without
        // another answer.
        tap(home.binding.clImportFile)
        assertEquals(ImportPdfActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
