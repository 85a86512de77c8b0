package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/** The project's folder, file and resource helpers, under the name the code calls them by. */
public final class d {
    private d() {
    }

    /** The folder that holds the converted documents (one sub-folder per document). */
    public static String n(Context context) {
        return folder(context, Environment.DIRECTORY_DOCUMENTS);
    }

    /** The working folder of the page images being processed. */
    public static String o(Context context) {
        return folder(context, Environment.DIRECTORY_PICTURES);
    }

    private static String folder(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap to the file as a JPEG; true when it was written. */
    public static boolean z(Bitmap bitmap, File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Has the media scanner register the file so the gallery shows it. */
    public static void A(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /** A drawable resource, read through the application context. */
    public static Drawable p(int resId) {
        Context context = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);
        return ContextCompat.getDrawable(context, resId);
    }

    /** True when the text is null or empty. */
    public static boolean x(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
