/*
 * Keeps the image screen's page counter in step with the pager. On each page selection it stores
 * the position in the activity and shows the one-based position over the image count, so position
 * 0 with 3 images shows 1/3. It throws if the activity's binding is not yet set.
 */
package com.ralterix.android.word.ui.file;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.word.databinding.ActivityImageProcessBinding;

public final class ImagePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ImageProcessActivity activity;

    public ImagePageChangeCallback(ImageProcessActivity imageProcessActivity) {
        this.activity = imageProcessActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        ImageProcessActivity imageProcessActivity = this.activity;
        imageProcessActivity.currentPage = position;
        ActivityImageProcessBinding activityImageProcessBinding = imageProcessActivity.binding;
        if (activityImageProcessBinding != null) {
            activityImageProcessBinding.tvPager.setText((imageProcessActivity.currentPage + 1) + "/" + imageProcessActivity.images.size());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
