/*
 * Looks up one dependency, chosen by index, from a component's scope and returns it as a
 * no-argument function typed Any?. Every branch calls scope().get with null on both sides of the
 * class, so callers must cast the result to the type their index selects.
 */
package app.ui.action

import android.content.ComponentCallbacks
import com.ralterix.android.word.viewmodel.AlbumViewModel
import com.ralterix.android.word.viewmodel.CameraViewModel
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import com.ralterix.android.word.viewmodel.ImageProcessViewModel
import com.ralterix.android.word.viewmodel.LoginViewModel
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import com.ralterix.android.word.viewmodel.VipViewModel
import app.camera.CameraController
import app.datastore.UserDataStore
import app.datastore.PreferenceHolder
import app.di.scope
import app.login.LoginStore
import app.ui.dialog.DialogController
import app.vip.VipStore

/**
 * component can be any ComponentCallbacks, such as an Activity or a Fragment, because it is only
 * used to call scope().
 */
internal class ViewModelProviderLambda(
    private val component: ComponentCallbacks,
    private val index: Int
) : kotlin.Function0<Any?> {

    /**
     * The scope is fetched again on every call, so the lookup runs each time invoke does and not
     * once at construction.
     */
    override fun invoke(): Any? {
        // Several indices give the same class. UserDataStore comes from 1, 4, 6, 10, 16, 18, 21
        // and 25, and FileDetailViewModel from 11 to 14. UserInfoViewModel comes from 0, 15, 17
        // and any index outside 0 to 25, and LoginViewModel from 19 and 23.
        return when (index) {

            0 -> component.scope().get(null, UserInfoViewModel::class, null)

            1 -> component.scope().get(null, UserDataStore::class, null)

            2 -> component.scope().get(null, DialogController::class, null)

            3 -> component.scope().get(null, AlbumViewModel::class, null)

            4 -> component.scope().get(null, UserDataStore::class, null)

            5 -> component.scope().get(null, CameraController::class, null)

            6 -> component.scope().get(null, UserDataStore::class, null)

            7 -> component.scope().get(null, PreferenceHolder::class, null)

            8 -> component.scope().get(null, CameraViewModel::class, null)

            9 -> component.scope().get(null, ImageProcessViewModel::class, null)

            10 -> component.scope().get(null, UserDataStore::class, null)

            11 -> component.scope().get(null, FileDetailViewModel::class, null)

            12 -> component.scope().get(null, FileDetailViewModel::class, null)

            13 -> component.scope().get(null, FileDetailViewModel::class, null)

            14 -> component.scope().get(null, FileDetailViewModel::class, null)

            15 -> component.scope().get(null, UserInfoViewModel::class, null)

            16 -> component.scope().get(null, UserDataStore::class, null)

            17 -> component.scope().get(null, UserInfoViewModel::class, null)

            18 -> component.scope().get(null, UserDataStore::class, null)

            19 -> component.scope().get(null, LoginViewModel::class, null)

            20 -> component.scope().get(null, LoginStore::class, null)

            21 -> component.scope().get(null, UserDataStore::class, null)

            22 -> component.scope().get(null, VipStore::class, null)

            23 -> component.scope().get(null, LoginViewModel::class, null)

            24 -> component.scope().get(null, VipViewModel::class, null)

            25 -> component.scope().get(null, UserDataStore::class, null)

            else -> component.scope().get(null, UserInfoViewModel::class, null)
        }
    }

}
