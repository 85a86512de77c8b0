package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** The project's tip, toast, file-name and log helpers, under the name the code calls them by. */
public final class f_2 {
    /** Marker of a document made from photographed pages. */
    public static final String MARK_WORD = "&WDSB&";
    /** Marker of a document made from an imported PDF. */
    public static final String MARK_NEW = "&XJWD&";

    private static final long TIP_MILLIS = 1500L;

    private f_2() {
    }

    /** A plain tip with the message; the callback (may be null) runs once it is gone. */
    public static void s(Context context, String message) {
        s(context, message, null);
    }

    public static void s(Context context, String message, Function0<?> onDismiss) {
        r(context, message, QMUITipDialog.Builder.ICON_TYPE_NOTHING, TIP_MILLIS, onDismiss);
    }

    /** The form with a defaults mask (the message and callback given here are always used). */
    public static void s(Context context, String message, Function0<?> onDismiss, int mask) {
        s(context, message, onDismiss);
    }

    /** A tip with the fail icon, then the callback. */
    public static void r(Context context, String message, Function0<?> onDismiss, int mask) {
        r(context, message, QMUITipDialog.Builder.ICON_TYPE_FAIL, TIP_MILLIS, onDismiss);
    }

    /** A success tip (the default message when none is given), then the callback. */
    public static void q(Context context, String message, Function0<?> onDismiss, int mask) {
        String text = message == null || message.isEmpty() ? "操作成功" : message;
        r(context, text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, TIP_MILLIS, onDismiss);
    }

    /**
     * A tip dialog with the given icon type (2 success, 3 fail), dismissed after the delay; the callback (may be
     * null) runs after it. Outside an activity the message is shown as a toast.
     */
    public static void r(Context context, String message, int iconType, long delayMillis, Function0<?> onDismiss) {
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
    public static void t(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Splits a document folder name into (title, type marker). A name carrying a marker is cut at it; otherwise
     * the marker follows from the prefix the app gives new folders ("word识别_" photographed, "新建文档_" PDF);
     * a name with neither has an empty marker.
     */
    public static Pair<String, String> i(String name) {
        for (String mark : new String[]{MARK_WORD, MARK_NEW}) {
            int at = name.indexOf(mark);
            if (at >= 0) {
                return new Pair<>(name.substring(0, at), mark);
            }
        }
        if (name.startsWith("word识别_")) {
            return new Pair<>(name, MARK_WORD);
        }
        if (name.startsWith("新建文档_")) {
            return new Pair<>(name, MARK_NEW);
        }
        return new Pair<>(name, "");
    }

    public static void c(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(Throwable throwable) {
        Log.e("f_2", "error", throwable);
    }
}
