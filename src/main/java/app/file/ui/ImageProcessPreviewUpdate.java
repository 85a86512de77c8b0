/*
 * Rebuilds the image-process preview from a list of files captured at construction. It first
 * empties the activity's images list. For a non-empty list it records each file path in images,
 * creates one PreviewFragment per file carrying that path, swaps those fragments into the
 * activity's pager adapter and shows the pager with its label reset to the first page. For an
 * empty list it shows the empty view, hides the pager views and resets currentPage without
 * touching the adapter. The adapter and binding must already be set on the activity, or an
 * uninitialized-property exception is thrown.
 */
package app.file.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralterix.android.word.databinding.ActivityImageProcessBinding;
import com.ralterix.android.word.ui.adapter.ViewPagerFragmentAdapter;
import com.ralterix.android.word.ui.file.ImageProcessActivity;
import com.ralterix.android.word.ui.file.PreviewFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImageProcessPreviewUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageProcessActivity activity;
    /**
     * Files to show; set once in the constructor and reused by every instance that create builds.
     */
    public final List files;

    public ImageProcessPreviewUpdate(ImageProcessActivity activity, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.files = list;
    }

    /**
     * The receiver value is ignored, because this update depends only on the captured activity and
     * files.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ImageProcessPreviewUpdate(this.activity, this.files, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageProcessPreviewUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Cleared before either branch, so images never keeps paths from an earlier update and
        // stays empty in the empty branch.
        this.activity.images.clear();
        List list = this.files;
        if (!list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            // Elements must be File objects; anything else throws ClassCastException during
            // iteration.
            for (File file : (List<File>) list) {
                // images and the fragment list are filled in the same loop, so index i of images
                // is the path shown by fragment i.
                this.activity.images.add(file.getPath());
                String path = file.getPath();
                // A fresh fragment per file, with the path passed in its arguments Bundle under
                // IMAGE_PATH.
                Fragment fragment = new PreviewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("IMAGE_PATH", path);
                fragment.setArguments(bundle);
                arrayList.add(fragment);
            }
            ViewPagerFragmentAdapter viewPagerFragmentAdapter = this.activity.adapter;
            // Checked only after images has been filled, so a missing adapter throws with images
            // already holding the new paths.
            if (viewPagerFragmentAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vPagerAdapter");
                throw null;
            } else {
                // Always true here, because the loop adds one fragment per file and the list is
                // non-empty.
                if (!arrayList.isEmpty()) {
                    ArrayList fragments = viewPagerFragmentAdapter.fragments;
                    // Clearing and then adding replaces the adapter's fragments instead of
                    // appending to them; notifyDataSetChanged then tells the pager that the whole
                    // set changed.
                    fragments.clear();
                    fragments.addAll(arrayList);
                    viewPagerFragmentAdapter.notifyDataSetChanged();
                }
                ActivityImageProcessBinding activityImageProcessBinding = this.activity.binding;
                if (activityImageProcessBinding != null) {
                    View llEmpty = activityImageProcessBinding.llEmpty;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llEmpty, "llEmpty");
                    llEmpty.setVisibility(View.GONE);
                    ActivityImageProcessBinding activityImageProcessBinding2 = this.activity.binding;
                    if (activityImageProcessBinding2 != null) {
                        View imageViewPager = activityImageProcessBinding2.imageViewPager;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageViewPager, "imageViewPager");
                        imageViewPager.setVisibility(View.VISIBLE);
                        ActivityImageProcessBinding activityImageProcessBinding3 = this.activity.binding;
                        if (activityImageProcessBinding3 != null) {
                            View clPager = activityImageProcessBinding3.clPager;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clPager, "clPager");
                            clPager.setVisibility(View.VISIBLE);
                            ActivityImageProcessBinding activityImageProcessBinding4 = this.activity.binding;
                            if (activityImageProcessBinding4 != null) {
                                // The label shows the first page over the total, so three files
                                // give 1/3; currentPage is reset to 0 to match.
                                activityImageProcessBinding4.tvPager.setText("1/" + this.activity.images.size());
                                this.activity.currentPage = 0;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // The empty branch leaves the adapter's fragments as they were and changes only the
            // visibility of the empty view and the pager views.
            ActivityImageProcessBinding activityImageProcessBinding5 = this.activity.binding;
            if (activityImageProcessBinding5 != null) {
                View llEmpty2 = activityImageProcessBinding5.llEmpty;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llEmpty2, "llEmpty");
                llEmpty2.setVisibility(View.VISIBLE);
                ActivityImageProcessBinding activityImageProcessBinding6 = this.activity.binding;
                if (activityImageProcessBinding6 != null) {
                    View imageViewPager2 = activityImageProcessBinding6.imageViewPager;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageViewPager2, "imageViewPager");
                    imageViewPager2.setVisibility(View.GONE);
                    ActivityImageProcessBinding activityImageProcessBinding7 = this.activity.binding;
                    if (activityImageProcessBinding7 != null) {
                        View clPager2 = activityImageProcessBinding7.clPager;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clPager2, "clPager");
                        clPager2.setVisibility(View.GONE);
                        // Reset so that a later non-empty update starts from the first page.
                        this.activity.currentPage = 0;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
