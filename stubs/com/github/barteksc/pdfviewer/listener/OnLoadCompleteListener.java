/*
 * Stand-in for the AndroidPdfViewer library's listener (com.github.barteksc.pdfviewer, not
 * served): told that the document is open, with its page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
