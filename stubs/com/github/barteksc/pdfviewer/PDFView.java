// Stands in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer), whose pdfium native code does not
// run here: the called members, showing the pages one below the other (or side by side) as bitmaps drawn by
// android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

public class PDFView extends FrameLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * load draws every page into a full-width bitmap on the calling thread before it returns,
         * unlike AndroidPdfViewer, which decodes in the background and renders only what is
         * visible.
         */
        public void load() {
            show(this);
        }
    }

    private void show(Configurator config) {
        removeAllViews();
        final ViewGroup scroller = config.swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        if (!config.enableSwipe) {
            scroller.setOnTouchListener((v, event) -> true);
        }
        final LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(config.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(pages);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int gap = Math.round(config.spacing * getResources().getDisplayMetrics().density);
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = config.swipeHorizontal
                        ? new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    if (config.swipeHorizontal) {
                        params.leftMargin = gap;
                    } else {
                        params.topMargin = gap;
                    }
                }
                pages.addView(image, params);
            }
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "load pdf error", e);
            return;
        }
        final int first = config.defaultPage;
        final boolean horizontal = config.swipeHorizontal;
        if (first > 0 && first < pages.getChildCount()) {
            scroller.post(() -> {
                View target = pages.getChildAt(first);
                scroller.scrollTo(horizontal ? target.getLeft() : 0, horizontal ? 0 : target.getTop());
            });
        }
    }
}
