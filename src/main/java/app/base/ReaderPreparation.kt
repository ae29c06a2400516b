package app.base

import com.zenmefen.edergi.ui.activity.HomeActivity

/** Readies the window for the reader (transparent status bar) before it opens. */
fun HomeActivity.prepareReader() = applyTransparentStatusBar()
