/*
 * Routes three unrelated callbacks through one two-argument function chosen by index. Index 0
 * starts an ad load guarded by permissions, and index 1 renames a file for a TabFileFragment. Any
 * other index launches a FileDetailTask in a FileDetailViewModel's scope. What target, extra, p1
 * and p2 must be depends on the index, and each is cast without a check, so arguments that do not
 * match the index throw ClassCastException when invoked.
 */
package app.ui.action

import android.Manifest
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import ads.AdLoader
import app.callback.CallbackAdapter
import app.common.KvStorage
import app.factory.SingleMediaScanner
import app.imagefiles.FileDetailTask
import app.permission.PermissionCallback
import actions.PermissionCheckedAction
import app.permission.PermissionHolder
import app.tab.actions.FileFragmentClickAction
import util.Tips
import util.DocumentNames
import com.ralterix.android.filemanager.model.FileItem
import com.ralterix.android.word.ui.MainActivity
import com.ralterix.android.word.ui.fragment.TabFileFragment
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FileActionLambda(
    private val index: Int,
    private val target: Any,
    private val extra: Any
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                // Index 0 expects p1 to be a Boolean and p2 a dismiss lambda, with target a
                // MainActivity and extra a PermissionHolder.
                val showAd = p1 as Boolean
                val dismiss = p2 as () -> Unit
                if (showAd) {
                    val context = target as MainActivity
                    // When showAd is true, the ad is loaded only if requireLogin returns true;
                    // otherwise this code loads nothing and never calls dismiss.
                    if ((context.userInfoLazy.value as UserInfoViewModel).requireLogin(context)) {
                        (extra as PermissionHolder).let { req ->
                            val callback = PermissionCallback(
                                DismissCallback(context, dismiss),
                                req.host,
                                req.options,
                                1
                            )
                            AdLoader.load(
                                2,
                                req.host.activity,
                                CallbackAdapter(2, callback),
                                PermissionCheckedAction(0, callback)
                            )
                        }
                    }
                } else {
                    (extra as PermissionHolder).let { req ->
                        val context = target as MainActivity
                        // DismissCallback here takes its arguments in the opposite order from the
                        // showAd branch. Both PermissionCallbacks share it, so the same dismiss is
                        // reached from either one.
                        val callback = DismissCallback(dismiss, context)
                        AdLoader.load(
                            2,
                            req.host.activity,
                            PermissionCallback(2, callback, req.host, req.options),
                            PermissionCallback(callback, req.host, req.options, 0)
                        )
                    }
                }
            }

            1 -> {
                // Index 1 expects p1 to be the new name and p2 a dismiss lambda, with target the
                // FileItem and extra the TabFileFragment.
                val newName = p1 as String
                val dismiss = p2 as () -> Unit
                val item = target as FileItem

                // An empty name, or one equal to the current name, skips the rename and only
                // dismisses. For example, renaming "a.doc" to "a.doc" closes without a toast.
                if (item.name != newName && newName.isNotEmpty()) {

                    val file = File(item.path)
                    val fragment = extra as TabFileFragment
                    val context = fragment.requireContext()
                    val onComplete = FileFragmentClickAction(fragment, 4)
                    var success = false
                    // The file must exist and be writable, and then meet one of four conditions.
                    // It may be a regular file. On API above 29 it may be covered by external
                    // storage manager access. Below 29 it may sit under external storage with both
                    // read and write granted. Otherwise it must lie under the data dir, an OBB dir
                    // or a parent of an external files dir.
                    if (file.exists() && file.canWrite() && when {
                            file.isFile -> true
                            // A directory on API exactly 29 matches neither SDK test and reaches
                            // only the app-directory check.
                            Build.VERSION.SDK_INT > 29 && Environment.isExternalStorageManager(file) -> true
                            Build.VERSION.SDK_INT < 29 && file.path.startsWith(Environment.getExternalStorageDirectory().absolutePath)
                                && ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PermissionChecker.PERMISSION_GRANTED
                                &&
                                ContextCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ) == PermissionChecker.PERMISSION_GRANTED -> true

                            else -> setOf(
                                context.dataDir,
                                *ContextCompat.getObbDirs(context),
                                *ContextCompat.getExternalFilesDirs(context, null)
                                    .mapNotNull { it?.parentFile }
                                    .toTypedArray()
                            ).any { file.path.startsWith(it.path) }
                        }) {
                        val parentFile = file.parentFile
                        if (parentFile != null) {
                            val newFile = File(parentFile, newName)
                            // An existing file with the new name is never overwritten. In that
                            // case success stays false and the failure toast shows.
                            if (!newFile.exists()) {
                                success = file.renameTo(newFile)
                                // The SingleMediaScanner for the parent directory is created
                                // whether or not renameTo succeeded, and it receives onComplete.
                                file.parentFile?.let { SingleMediaScanner(context, it, onComplete, 0) }
                            }
                        }
                    }
                    if (success) {
                        val oldTitle = item.name
                        // 文件名带 &WDSB& 标记时更新 KvStorage 中对应的记录
                        DocumentNames.split(oldTitle).takeIf {
                            it.suffix == "&WDSB&"
                        }?.let {
                            // The value stored under the old name becomes the key that maps to the
                            // new name. The old name's own entry is then removed.
                            KvStorage.putString(
                                KvStorage.getStoredString(oldTitle) as String,
                                newName
                            )
                            KvStorage.mmkv().remove(oldTitle)
                        }
                        Tips.toast(fragment, "操作成功")
                        // The dialog is dismissed only on success; on failure only the toast
                        // appears.
                        dismiss()
                    } else {
                        Tips.toast(fragment, "操作失败")
                    }
                } else {
                    dismiss()
                }
            }

            else -> {
                // The fallback index expects p1 to be a showAd Boolean and p2 the file path, with
                // target a FileDetailViewModel and extra a FragmentActivity. Because the task runs
                // in viewModelScope on Main, clearing the view model cancels it.
                val showAd = p1 as Boolean
                val filePath = p2 as String
                (target as FileDetailViewModel).viewModelScope.launch(
                    Dispatchers.Main,
                    block = FileDetailTask(showAd, extra as FragmentActivity, filePath)
                )
            }
        }
    }


}
