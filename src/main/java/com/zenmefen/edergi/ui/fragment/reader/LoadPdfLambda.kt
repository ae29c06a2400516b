package com.zenmefen.edergi.ui.fragment.reader

import android.view.View
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.ReaderMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the whole document in reading mode (single pages or merged spreads);
 * the other modes reload the paged content instead.
 */
internal suspend fun ReaderFragment.loadPdfLambda() {
    if (ReadingContext.readerMode != ReaderMode.Reading) {
        loadPages()
        return
    }

    binding?.animationView?.visibility = View.VISIBLE
    binding?.pager?.visibility = View.GONE

    withContext(Dispatchers.IO) {
        copyDocumentToTemp()
    }

    // Clears the one-time navigation targets after the document reload has started.
    targetPage = null
    isRedirectionPage = false
    isDeepLinkingPage = false

    if (isLandscape){
        loadMergedSpreadPdf()
    }else{
        loadPdf(tempFile)
    }
    suppressListeners = false
}
