/*
 * Handles taps on home-tab buttons by code: 0 and 1 call AdLoader.load with a TabHomeActions for
 * import, and any other code takes the camera path. The camera path needs login and then storage
 * access before openCamera is called.
 */
package app.tab.actions

import android.view.View
import ads.AdLoader
import app.common.StoragePermissions
import com.ralterix.android.word.ui.fragment.TabHomeFragment
import com.ralterix.android.word.viewmodel.UserInfoViewModel

class TabHomeClickListener(
    private val fragment: TabHomeFragment,
    private val action: Int,
) : (View) -> Unit {

    fun onClick(view: View) {
        when (action) {
            0 -> {
                // Both import buttons call AdLoader.load with 10 first; code 0 passes action 1 and
                // code 1 passes action 2.
                AdLoader.load(10, fragment.requireActivity(), TabHomeActions(fragment, 1), null)
            }

            1 -> {
                AdLoader.load(10, fragment.requireActivity(), TabHomeActions(fragment, 2), null)
            }

            else -> {
                // If requireLogin returns false, nothing else happens for this tap.
                if ((fragment.userViewModel.value as UserInfoViewModel).requireLogin(fragment.requireContext())) {
                    if (StoragePermissions.hasStorageAccess(fragment.requireContext())) {
                        fragment.openCamera()
                    } else {
                        // Code 3 in pendingAction marks the camera as the action waiting on the
                        // storage permission request.
                        fragment.pendingAction = 3
                        fragment.requestStoragePermission()
                    }
                }
            }
        }
    }

    override fun invoke(view: View) = onClick(view)
}
