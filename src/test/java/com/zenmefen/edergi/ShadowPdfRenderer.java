/*
 * Stands in for PdfRenderer under Robolectric by loading the document with pdfbox-android and
 * drawing its pages with it. The renderer owns both the descriptor and the loaded document, and
 * pages reach that document through the renderer's shadow. Pages are therefore only usable while
 * their renderer is still open.
 */
package com.zenmefen.edergi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The test host's PDF engine: Robolectric has none behind android.graphics.pdf.PdfRenderer, so
 * documents are opened and pages drawn with pdfbox (the served pdfbox-android), as a device would.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The real renderer object, passed to the Page constructor so the page shadow can find this
     * shadow.
     */
    @RealObject private PdfRenderer real;
    private ParcelFileDescriptor input;
    private PDDocument document;

    /**
     * PDFBoxResourceLoader.init must run before load, because pdfbox-android reads its resources
     * through it.
     */
    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // Not closed here: the descriptor stays the caller's until close().
        document = PDDocument.load(new FileInputStream(input.getFileDescriptor()));
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Valid indices run from 0 to count minus one: with 3 pages, index 3 throws.
        if (index < 0 || index >= getPageCount()) throw new IllegalArgumentException("Invalid page index");
        // Builds a real Page through reflection, so its shadow constructor gets this renderer and
        // the index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    /**
     * The document is closed first, then the descriptor it was read from.
     */
    @Implementation
    protected void close() throws IOException {
        document.close();
        input.close();
    }

    /** A page: its size in points, drawn scaled to the bitmap it is rendered into. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Borrows the renderer's document; the page does not own it.
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        private PDRectangle box() {
            // Sizes come from the crop box, in points.
            return document.getPage(index).getCropBox();
        }

        @Implementation
        protected int getWidth() {
            // Truncates toward zero, so a 595.3 point wide page reports 595.
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            // Renders at bitmap width over page width, so a 1190 pixel bitmap on a 595 point page
            // renders at scale 2. The result is then scaled to the exact bitmap size, stretching
            // if the aspect ratios differ.
            Bitmap page = new PDFRenderer(document).renderImage(index, destination.getWidth() / box().getWidth());
            new Canvas(destination).drawBitmap(Bitmap.createScaledBitmap(page, destination.getWidth(), destination.getHeight(), true), 0f, 0f, null);
        }

        /**
         * A page holds no resource of its own; the document is closed with the renderer.
         */
        @Implementation
        protected void close() {
        }
    }
}
