/*
 * Stand-in for the AndroidPdfViewer library's fit policy (com.github.barteksc.pdfviewer, not
 * served): a page is fitted to the view's width, its height, or both (the whole page shows).
 */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
