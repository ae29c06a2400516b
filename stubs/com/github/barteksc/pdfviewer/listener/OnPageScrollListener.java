/*
 * Stand-in for the AndroidPdfViewer library's listener (com.github.barteksc.pdfviewer, not
 * served): told that the view has scrolled, with the page shown and the scroll position from 0 (start) to 1 (end).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
