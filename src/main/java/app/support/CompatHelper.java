/*
 * Static pass-throughs to Android framework methods that exist only from API level 29. They cover
 * WindowInsets.Builder construction and inset setters, ContentResolver thumbnail loading, the
 * window's status-bar contrast flag, ShortcutInfo.Builder options, and saving styleable attribute
 * data on a CoordinatorLayout. Each method makes one framework call with its arguments passed
 * through unchanged, except where a fixed value is supplied. Callers should check the device's API
 * level before calling any of them, since older platforms lack these methods.
 */
package app.support;

import android.app.Person;
import android.content.ContentResolver;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly.
 */
public abstract class CompatHelper {
    /**
     * Each apply method writes one inset type into the builder and returns nothing; the caller
     * still calls build on the builder.
     */
    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
    /**
     * Starts empty; any inset type not set later keeps the builder's defaults.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
    /**
     * Starts from existing insets, so the apply methods above replace only the inset types they
     * touch.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
    public static Bitmap createThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        // Passes null as the cancellation signal, so the load cannot be cancelled. An IOException
        // from the resolver reaches the caller.
        return contentResolver.loadThumbnail(uri, size, null);
    }
    public static void disableStatusBarContrast(Window window) {
        // Always passes false, turning off the system-enforced contrast behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }
    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locus) {
        builder.setLocusId(locus);
    }
    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }
    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        // The persons array is handed to the builder as given.
        builder.setPersons(persons);
    }

    public static void saveStyleableData(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] styleable,
            AttributeSet attributeSet,
            TypedArray array,
            int defStyleAttr) {
        // Uses the caller's default style attribute and 0 for the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, array, defStyleAttr, 0);
    }
    public static void saveStyleableDataAtStart(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] styleable,
            AttributeSet attributeSet,
            TypedArray array,
            int defStyleRes) {
        // Mirror of the method above: 0 for the style attribute and the caller's value for the
        // default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, array, 0, defStyleRes);
    }
}
