package com.ralterix.android.word.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import app.camera.CameraController;
import app.camera.CameraState;

import util.Tips;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Turns a captured frame into an upright bitmap, mirrored for the front camera, and passes it with
 * outputFile to the CaptureFragment held in cameraState. cameraState must be that type, or the
 * cast fails.
 */
public final class PhotoCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final CameraController cameraManager;
    public final File outputFile;

    public PhotoCaptureCallback(CameraController cameraController, File file) {
        this.cameraManager = cameraController;
        this.outputFile = file;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");

        Bitmap originalBitmap = image.toBitmap();
        Bitmap mutableBitmap = originalBitmap.copy(image.toBitmap().getConfig(), true);

        Intrinsics.checkNotNull(mutableBitmap);
        // Rotation comes from the image info. For example, 90 degrees turns a 4000x3000 frame into
        // 3000x4000.
        float rotationDegrees = image.getImageInfo().getRotationDegrees();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0,
                mutableBitmap.getWidth(), mutableBitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        mutableBitmap.recycle();

        CameraController cameraController = this.cameraManager;
        // Only the DEFAULT_FRONT_CAMERA selector gets the horizontal flip, and the flip happens
        // after rotation.
        if (Intrinsics.areEqual(cameraController.cameraSelector, CameraSelector.DEFAULT_FRONT_CAMERA)) {
            // 前置摄像头的照片需水平镜像
            Matrix matrix2 = new Matrix();
            matrix2.preScale(-1.0f, 1.0f);
            Bitmap bitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(),
                    rotatedBitmap.getHeight(), matrix2, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            CameraState cameraState = cameraController.cameraState;
            if (cameraState != null) {
                ((CaptureFragment) cameraState).onPhotoCaptured(bitmap, this.outputFile);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else {
            CameraState cameraState2 = cameraController.cameraState;
            if (cameraState2 != null) {
                ((CaptureFragment) cameraState2).onPhotoCaptured(rotatedBitmap, this.outputFile);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
        // The ImageProxy is closed only after the bitmap has been handed off. CameraX delivers no
        // further images until it is closed.
        image.close();
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        CameraState cameraState = this.cameraManager.cameraState;
        if (cameraState != null) {
            // The failure is told on the screen's thread, so the user can take the shot again.
            CaptureFragment fragment = (CaptureFragment) cameraState;
            fragment.requireActivity().runOnUiThread(() -> Tips.toast(fragment, "Photo capture failed: " + exception.getMessage()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
