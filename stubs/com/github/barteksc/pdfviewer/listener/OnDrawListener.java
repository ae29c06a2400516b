/*
 * Stand-in for the AndroidPdfViewer library's listener (com.github.barteksc.pdfviewer, not
 * served): told that the page shown has been drawn, with its size on screen.
 */
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
