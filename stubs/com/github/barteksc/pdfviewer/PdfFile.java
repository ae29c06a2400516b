/*
 * Stand-in for the AndroidPdfViewer library's document model (com.github.barteksc.pdfviewer, not
 * served): an open pdfbox document, the pages shown (all, or the chosen ones), each page's size
 * fitted to the view, and where each page lies along the swipe axis at a given zoom. The methods
 * PDFPlusView calls by reflection carry the names StartupHelper gives it.
 */
package com.github.barteksc.pdfviewer;

import android.graphics.Bitmap;
import android.util.SizeF;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

class PdfFile {

    private final PDDocument document;
    private final PDFRenderer renderer;
    private final int[] pages;
    private final SizeF[] original;
    private final SizeF[] fitted;
    private final boolean vertical;
    private final boolean autoSpacing;
    private float viewWidth;
    private float viewHeight;

    PdfFile(PDDocument document, int[] userPages, boolean vertical, boolean autoSpacing) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
        int count = document.getNumberOfPages();
        if (userPages == null || userPages.length == 0) {
            userPages = new int[count];
            for (int i = 0; i < count; i++) {
                userPages[i] = i;
            }
        }
        this.pages = userPages;
        this.vertical = vertical;
        this.autoSpacing = autoSpacing;
        original = new SizeF[pages.length];
        fitted = new SizeF[pages.length];
        for (int i = 0; i < pages.length; i++) {
            PDRectangle box = document.getPage(Math.min(Math.max(pages[i], 0), count - 1)).getCropBox();
            int rotation = document.getPage(Math.min(Math.max(pages[i], 0), count - 1)).getRotation();
            original[i] = rotation % 180 == 0 ? new SizeF(box.getWidth(), box.getHeight()) : new SizeF(box.getHeight(), box.getWidth());
        }
    }

    /** Fits every page to a view of the given size; each page alone, or all like the largest. */
    void fit(float width, float height, FitPolicy policy, boolean fitEachPage) {
        viewWidth = width;
        viewHeight = height;
        float maxWidth = 0f;
        float maxHeight = 0f;
        for (SizeF size : original) {
            maxWidth = Math.max(maxWidth, size.getWidth());
            maxHeight = Math.max(maxHeight, size.getHeight());
        }
        for (int i = 0; i < original.length; i++) {
            SizeF base = fitEachPage ? original[i] : new SizeF(maxWidth, maxHeight);
            float scale;
            if (policy == FitPolicy.WIDTH) {
                scale = width / base.getWidth();
            } else if (policy == FitPolicy.HEIGHT) {
                scale = height / base.getHeight();
            } else {
                scale = Math.min(width / base.getWidth(), height / base.getHeight());
            }
            fitted[i] = new SizeF(original[i].getWidth() * scale, original[i].getHeight() * scale);
        }
    }

    int getPagesCount() {
        return pages.length;
    }

    SizeF getPageSize(int page) {
        return fitted[page];
    }

    float viewLength() {
        return vertical ? viewHeight : viewWidth;
    }

    float pageLength(int page, float zoom) {
        return (vertical ? fitted[page].getHeight() : fitted[page].getWidth()) * zoom;
    }

    /** The gap after a page: with auto spacing, enough that a centred page shows no neighbour. */
    float spacingAfter(int page, float zoom) {
        if (!autoSpacing || page + 1 >= pages.length) {
            return 0f;
        }
        float view = viewLength();
        return Math.max(0f, (view - pageLength(page, zoom)) / 2 + (view - pageLength(page + 1, zoom)) / 2);
    }

    float getDocLength(float zoom) {
        return pages.length == 0 ? 0f : pageStart(pages.length - 1, zoom) + pageLength(pages.length - 1, zoom);
    }

    /** The widest (vertical swipe) or tallest (horizontal swipe) page across the swipe axis. */
    float getMaxCrossLength(float zoom) {
        float max = 0f;
        for (SizeF size : fitted) {
            max = Math.max(max, vertical ? size.getWidth() : size.getHeight());
        }
        return max * zoom;
    }

    /** A page number kept inside the document. */
    int zfl(int page) {
        if (pages.length == 0) {
            return 0;
        }
        return Math.max(0, Math.min(page, pages.length - 1));
    }

    /** Where the page starts along the swipe axis. */
    float yee(int page, float zoom) {
        return pageStart(page, zoom);
    }

    /** The room the page leaves across the view's width; half of it on each side centres it. */
    float uxk(int page, float zoom) {
        return viewWidth - fitted[page].getWidth() * zoom;
    }

    private float pageStart(int page, float zoom) {
        float offset = 0f;
        for (int i = 0; i < page; i++) {
            offset += pageLength(i, zoom) + spacingAfter(i, zoom);
        }
        return offset;
    }

    /** The page whose share of the axis (the page and half of each gap) holds the position. */
    int getPageAtOffset(float offset, float zoom) {
        float start = 0f;
        for (int i = 0; i < pages.length; i++) {
            float end = start + pageLength(i, zoom) + spacingAfter(i, zoom) / 2;
            if (offset < end) {
                return i;
            }
            start = end + spacingAfter(i, zoom) / 2;
        }
        return Math.max(0, pages.length - 1);
    }

    Bitmap renderPage(int page, int width) throws IOException {
        float scale = width / original[page].getWidth();
        synchronized (document) {
            return renderer.renderImage(pages[page], scale);
        }
    }

    void dispose() {
        synchronized (document) {
            try {
                document.close();
            } catch (IOException ignored) {
                // a document that fails to close is dropped all the same
            }
        }
    }
}
