package com.ralterix.android.word.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.common.StoragePermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

/**
 * Base of the tab and camera fragments. onCreateView makes the binding through the hook the
 * fragment overrides (createBinding); the view hooks then run in order: views,
 * listeners, data, observers, load and ad. Fragments with @Subscribe methods are registered with
 * EventBus. The permission requests end in onPermissionResult(); on Android 11+ they pass through
 * the all-files-access settings screen first.
 */
public class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::afterRuntimePermissions);

    private final ActivityResultLauncher<Intent> allFilesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    onPermissionResult();
                } else {
                    Toast.makeText(requireContext(), "需要开启管理所有文件权限，才能更好的使用文件管理", Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriberMethods(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VB) createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindListeners();
        initData();
        observeData();
        loadData();
        loadAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // ---- hooks ----

    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public boolean isTitleBarVisible() {
        return false;
    }

    public void initView() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void observeData() {
    }

    public void loadData() {
    }

    public void loadAd() {
    }

    /** Runs when a permission request has ended, granted or not; the fragment checks its access. */
    public void onPermissionResult() {
    }

    // ---- permission requests ----

    /** Image access: READ_MEDIA_IMAGES from Android 13, WRITE_EXTERNAL_STORAGE before. */
    public void requestMediaPermission() {
        launchPermissions(Build.VERSION.SDK_INT >= 33 ? StoragePermissions.mediaImagesPermissions : StoragePermissions.writeStoragePermissions);
    }

    /** Storage and camera access, for the camera. */
    public void requestStoragePermission() {
        launchPermissions(Build.VERSION.SDK_INT >= 33 ? StoragePermissions.mediaPermissionsApi33 : StoragePermissions.legacyPermissions);
    }

    private void launchPermissions(List<?> permissions) {
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    /** Asks again for image access; the list reloads in onPermissionResult. */
    public void reloadData() {
        requestMediaPermission();
    }

    private void afterRuntimePermissions(Map<String, Boolean> result) {
        if (result.containsValue(Boolean.FALSE) || Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
            onPermissionResult();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + requireContext().getPackageName()));
        try {
            allFilesLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            allFilesLauncher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
    }
}
