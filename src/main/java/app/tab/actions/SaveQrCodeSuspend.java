/*
 * Coroutine body that saves a QR image bundled in the app's drawables as a JPEG in the shared
 * Pictures directory, asks the media scanner to index it, then closes the dialog and shows a
 * success tip. invoke builds a fresh instance through create and runs it at once. Any exception
 * during decoding, writing or scanning shows a failure tip instead.
 */
package app.tab.actions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.csxh.word.R;
import com.ralterix.android.word.ui.fragment.TabMineFragment;
import com.ralterix.android.word.viewmodel.UserInfoViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SaveQrCodeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TabMineFragment fragment;
    public final Dialog dialog;

    public SaveQrCodeSuspend(TabMineFragment tabMineFragment, Dialog dialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = tabMineFragment;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveQrCodeSuspend(fragment, dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveQrCodeSuspend continuation = (SaveQrCodeSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        TabMineFragment tabMineFragment = fragment;
        UserInfoViewModel viewModel = (UserInfoViewModel) tabMineFragment.viewModel.getValue();
        Context context = tabMineFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        viewModel.getClass();
        try {
            // Write the bundled QR image into the public pictures folder and register it
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_qw_qr);
            // The millisecond timestamp in the name gives repeated saves separate files instead of
            // overwriting an earlier image.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "qrcode_" + System.currentTimeMillis() + ".jpg");
            kotlin.jvm.internal.Intrinsics.checkNotNull(bitmap);
            // A false result from saveJpeg is turned into an exception, so it takes the same
            // failure path as a thrown error.
            if (!util.AppFiles.saveJpeg(bitmap, file)) throw new java.io.IOException("not written: " + file);
            String path = file.getPath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            util.AppFiles.scanFile(context, path);
        } catch (Exception e) {
            // A failed save shows the fail tip, and the dialog stays open.
            util.Tips.show(tabMineFragment.requireActivity(), "保存失败", 3, 1500L, null);
            return Unit.INSTANCE;
        }
        // The dismiss and the success tip run only after the try block has finished, so they
        // follow a completed save. Exceptions from here on are not caught.
        dialog.dismiss();
        FragmentActivity activity = tabMineFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        util.Tips.show(activity, "保存成功", 2, 1500L, null);
        return Unit.INSTANCE;
    }
}
