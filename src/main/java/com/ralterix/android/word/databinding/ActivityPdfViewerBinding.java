package com.ralterix.android.word.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

/** Binding of layout activity_pdf_viewer, written by hand: the root is the PDF view. */
public final class ActivityPdfViewerBinding implements ViewBinding {

    public final PDFView root;
    public final PDFView pdfView;

    public ActivityPdfViewerBinding(PDFView root, PDFView pdfView) {
        this.root = root;
        this.pdfView = pdfView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
