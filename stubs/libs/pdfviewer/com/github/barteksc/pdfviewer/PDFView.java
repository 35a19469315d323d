// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), written from the app's calls: the served
// build needs pdfium's Android-only native code, and so does the platform's PdfRenderer (Robolectric has none), so
// pages are drawn with PDFBox on the JVM.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

/** Shows every page of a PDF file, fitted to the view's width, one under another. */
public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) { return new Configurator(file); }

    public class Configurator {
        private final File file;
        private boolean annotations;

        Configurator(File file) { this.file = file; }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            annotations = annotationRendering;
            return this;
        }

        /**
         * Renders every page at once on the calling thread, unlike the library, which decodes in
         * the background and draws pages as they scroll into view.
         */
        public void load() {
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            try (PDDocument document = Loader.loadPDF(file)) {
                PDFRenderer renderer = new PDFRenderer(document);
                if (!annotations) renderer.setAnnotationsFilter(annotation -> false);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    BufferedImage page = renderer.renderImage(i, width / document.getPage(i).getMediaBox().getWidth(), ImageType.RGB);
                    int[] pixels = page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth());
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(Bitmap.createBitmap(pixels, page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
                    pages.addView(image);
                }
            } catch (IOException | RuntimeException e) { // like the library, a file it cannot open leaves the view empty
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
