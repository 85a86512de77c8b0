package util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.jvm.functions.Function0;

/** The project's tip dialogs and toasts. */
public final class Tips {
    private static final long TIP_MILLIS = 1500L;

    private Tips() {
    }

    /** A plain tip with the message; the callback (may be null) runs once it is gone. */
    public static void show(Context context, String message) {
        show(context, message, null);
    }

    public static void show(Context context, String message, Function0<?> onDismiss) {
        show(context, message, QMUITipDialog.Builder.ICON_TYPE_NOTHING, TIP_MILLIS, onDismiss);
    }

    /** The form with a defaults mask (the message and callback given here are always used). */
    public static void show(Context context, String message, Function0<?> onDismiss, int mask) {
        show(context, message, onDismiss);
    }

    /** A tip with the fail icon, then the callback. */
    public static void showFail(Context context, String message, Function0<?> onDismiss, int mask) {
        show(context, message, QMUITipDialog.Builder.ICON_TYPE_FAIL, TIP_MILLIS, onDismiss);
    }

    /** A success tip (the default message when none is given), then the callback. */
    public static void showSuccess(Context context, String message, Function0<?> onDismiss, int mask) {
        String text = message == null || message.isEmpty() ? "操作成功" : message;
        show(context, text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, TIP_MILLIS, onDismiss);
    }

    /**
     * A tip dialog with the given icon type (2 success, 3 fail), dismissed after the delay; the callback (may be
     * null) runs after it. Outside an activity the message is shown as a toast.
     */
    public static void show(Context context, String message, int iconType, long delayMillis, Function0<?> onDismiss) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            if (onDismiss != null) {
                handler.postDelayed(onDismiss::invoke, delayMillis);
            }
            return;
        }
        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(message).create();
        dialog.show();
        handler.postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }, delayMillis);
    }

    /** A short toast from a fragment. */
    public static void toast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
