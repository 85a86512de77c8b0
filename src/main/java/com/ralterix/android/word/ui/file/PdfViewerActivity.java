/*
 * Displays result.pdf from inside the folder given by the target_path extra, using a PDFView that
 * is the whole layout. initData checks that file, titles the screen with the folder's name and
 * loads the document into the view. initData reads binding, so createContentView must have set it
 * first.
 */
package com.ralterix.android.word.ui.file;

import android.view.View;

import util.Tips;
import util.DocumentNames;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.csxh.word.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.ralterix.android.word.databinding.ActivityPdfViewerBinding;
import com.ralterix.android.word.ui.BaseActivity;

import app.ui.action.ViewModelProviderLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;

import titlebar.TitleBarBinder;



public final class PdfViewerActivity extends BaseActivity {
    public ActivityPdfViewerBinding binding;

    public String targetPath = "";

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLambda(this, 13));

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_pdf_viewer, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root is itself the PDFView, so it is passed as both the binding's root and
        // its pdfView.
        PDFView pdfView = (PDFView) inflate;
        this.binding = new ActivityPdfViewerBinding(pdfView, pdfView);
        return inflate;
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initData() {
        String stringExtra = getIntent().getStringExtra("target_path");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // A missing extra becomes an empty path instead of null.
        this.targetPath = stringExtra;
        // targetPath is treated as a folder: for targetPath /a/b the checked and shown file is
        // /a/b/result.pdf.
        File file = new File(this.targetPath, "result.pdf");
        if (!file.exists()) {
            Tips.show(this, "资源已丢失", null, 14);
            finish();
            return;
        }
        // The title comes from the folder's name, not from result.pdf.
        String name = new File(this.targetPath).getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        setTitleText((String) DocumentNames.split(name).getFirst());
        ActivityPdfViewerBinding activityPdfViewerBinding = this.binding;
        if (activityPdfViewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PDFView pdfView = activityPdfViewerBinding.pdfView;
        // Opens at page 0 with a spacing of 2 between pages and swiping enabled along the vertical
        // axis; load() starts rendering the file.
        pdfView.fromFile(file).defaultPage(0).spacing(2).enableSwipe(true).swipeHorizontal(false).load();
    }

    @Override // com.ralterix.android.word.ui.BaseActivity
    public final void initView() {
        super.initView();
        initTitleBar();
        // Installs a TitleBarBinder for this activity after initTitleBar has set up the title bar.
        setTitleBarAction(new TitleBarBinder(this, 8));
    }
}
