/*
 * Coroutine body that returns the files in the view model's imagePath directory, sorted by path,
 * as its result rather than through a callback. A missing path, a path that is not a directory, an
 * empty directory and an unreadable directory all yield an empty list.
 */
package app.imagefiles;

import com.ralterix.android.word.viewmodel.ImageProcessViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;

public final class LoadImagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageProcessViewModel viewModel;

    public LoadImagesSuspend(ImageProcessViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadImagesSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores its value argument, and the new instance runs at once with Unit as the
        // resume value.
        return ((LoadImagesSuspend) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList images = new ArrayList();

        // imagePath must be non-null, because the File constructor throws NullPointerException on
        // null.
        File dirFile = new File(this.viewModel.imagePath);
        if (dirFile.exists()) {
            if (dirFile.isDirectory()) {
                File[] fileArray = dirFile.listFiles();
                if (fileArray != null) java.util.Arrays.sort(fileArray); // name order is page order (listFiles() has none)
                if (fileArray != null) {
                    if (fileArray.length != 0) {
                        // Subdirectories are kept as well; every entry that listFiles returns is
                        // added.
                        CollectionsKt.addAll(images, (Object[]) fileArray);
                    }
                }
            }
        }
        return images;
    }
}
