/*
 * Turns a captured frame into an upright bitmap and hands it, with outputFile, to the
 * CaptureFragment held in the controller's cameraState. The frame is rotated by the angle the
 * camera reports. Front-camera shots are then mirrored left to right. Capture failures are shown
 * as a toast on the UI thread. Both paths need cameraState to be set: if it is null they throw a
 * named uninitialized-property error, and they cast it to CaptureFragment.
 */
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

public final class PhotoCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final CameraController controller;
    public final File outputFile;

    public PhotoCaptureCallback(CameraController cameraController, File file) {
        this.controller = cameraController;
        this.outputFile = file;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");

        Bitmap originalBitmap = image.toBitmap();
        // A mutable copy is made in the same pixel config, and the rotation works from that copy.
        Bitmap mutableBitmap = originalBitmap.copy(image.toBitmap().getConfig(), true);

        Intrinsics.checkNotNull(mutableBitmap);
        // For example, a 4000x3000 frame reported at 90 degrees comes out as a 3000x4000 portrait
        // bitmap.
        float rotationDegrees = image.getImageInfo().getRotationDegrees();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0,
                mutableBitmap.getWidth(), mutableBitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(...)");
        // The copy is recycled once the rotated bitmap exists, since only rotatedBitmap is used
        // after this point.
        mutableBitmap.recycle();

        CameraController cameraController = this.controller;
        if (Intrinsics.areEqual(cameraController.cameraSelector, CameraSelector.DEFAULT_FRONT_CAMERA)) {
            // 前置摄像头的照片需水平镜像
            Matrix mirror = new Matrix();
            // preScale(-1, 1) flips the x axis. It runs after the rotation, so the mirror works on
            // the upright image.
            mirror.preScale(-1.0f, 1.0f);
            Bitmap mirroredBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(),
                    rotatedBitmap.getHeight(), mirror, true);
            Intrinsics.checkNotNullExpressionValue(mirroredBitmap, "createBitmap(...)");
            CameraState cameraState = cameraController.cameraState;
            if (cameraState != null) {
                ((CaptureFragment) cameraState).onPhotoCaptured(mirroredBitmap, this.outputFile);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else {
            CameraState screen = cameraController.cameraState;
            if (screen != null) {
                ((CaptureFragment) screen).onPhotoCaptured(rotatedBitmap, this.outputFile);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
        // The ImageProxy is closed only after its bitmaps have been taken, which gives its buffer
        // back to the camera pipeline.
        image.close();
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        CameraState cameraState = this.controller.cameraState;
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
