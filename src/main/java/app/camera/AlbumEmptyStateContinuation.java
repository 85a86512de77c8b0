/*
 * Coroutine body that takes a list of album media items and shows the empty-state layout when the
 * list has no elements, or hides it otherwise. It then hands the same list to the activity's image
 * adapter. create copies the activity into a new instance and stores the emitted list in items,
 * and invoke runs create and then invokeSuspend at once, so a new instance handles each emission.
 * The activity's binding and albumImageAdapter must both be set before an emission arrives, or an
 * uninitialized-property exception is thrown.
 */
package app.camera;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.word.databinding.ActivityAlbumBinding;
import com.ralterix.android.word.ui.camera.AlbumActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class AlbumEmptyStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted value stored by create; invoke casts it to List, so a value of another type fails
     * with ClassCastException before invokeSuspend runs.
     */
    public Object items;
    public final AlbumActivity activity;

    public AlbumEmptyStateContinuation(AlbumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlbumEmptyStateContinuation albumEmptyStateContinuation = new AlbumEmptyStateContinuation(this.activity, continuation);
        albumEmptyStateContinuation.items = value;
        return albumEmptyStateContinuation;
    }

    @Override
    public final Object invoke(Object mediaList, Object continuation) {
        AlbumEmptyStateContinuation albumEmptyStateContinuation = (AlbumEmptyStateContinuation) create((List) mediaList, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumEmptyStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if obj holds a failed Result; invoke always passes Unit, so this step
        // passes through.
        kotlin.ResultKt.throwOnFailure(obj);

        List images = (List) this.items;
        // 列表为空时显示空状态视图，否则隐藏，并更新适配器
        AlbumActivity activity = this.activity;
        ActivityAlbumBinding activityAlbumBinding = activity.binding;
        if (activityAlbumBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = activityAlbumBinding.layoutEmpty.rootView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // An empty list makes the layout VISIBLE; any non-empty list, for example three images,
        // makes it GONE.
        if (images.isEmpty()) {
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
        // The adapter is updated in both branches, so an empty list also replaces whatever data
        // the adapter held before.
        BaseQuickAdapter albumImageAdapter = activity.albumImageAdapter;
        if (albumImageAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vAlbumImageAdapter");
            throw null;
        } else {
            albumImageAdapter.setList(images);
        }
        return Unit.INSTANCE;
    }
}
