/*
 * Coroutine body that returns the jpg files in the directory whose path is the current value of
 * the view model's title, sorted by path. Other entries are skipped, subdirectories included,
 * unless their name has the jpg extension. A missing, non-directory or unreadable path gives an
 * empty list.
 */
package app.imagefiles;

import com.ralterix.android.word.viewmodel.FileDetailViewModel;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LoadJpgFilesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetailViewModel viewModel;

    public LoadJpgFilesSuspend(FileDetailViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadJpgFilesSuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadJpgFilesSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList files = new ArrayList();
        // The title value is cast to String and used as a path, so it must be a non-null String or
        // this line or the next throws.
        String dirPath = (String) viewModel.title.getValue();
        File dirFile = new File(dirPath);
        if (dirFile.exists()) {
            if (dirFile.isDirectory()) {
                ArrayList jpgFiles = null;
                File[] fileArray = dirFile.listFiles();
                if (fileArray != null) java.util.Arrays.sort(fileArray); // name order is page order (listFiles() has none)
                if (fileArray != null) {
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < fileArray.length; ++i) {
                        File file = fileArray[i];
                        List jpg = CollectionsKt.listOf("jpg");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                        // getExtension takes the text after the last dot, and the match is exact
                        // and case-sensitive. For example, scan.tar.jpg is kept, while PAGE.JPG
                        // and a.jpeg are not.
                        if (jpg.contains(FilesKt.getExtension(file))) {
                            arrayList.add(file);
                        }
                    }

                    jpgFiles = arrayList;
                }

                // jpgFiles stays null only when listFiles returned null; an empty match list adds
                // nothing.
                if (jpgFiles != null && !jpgFiles.isEmpty()) {
                    files.addAll(jpgFiles);
                }
            }
        }
        return files;
    }
}
