/*
 * Stand-in for the AndroidPdfViewer library's listener (com.github.barteksc.pdfviewer, not
 * served): told that the page shown has changed.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
