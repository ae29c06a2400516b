package com.zenmefen.edergi.ui.fragment.library

import app.favorites.BookmarkAdapter
import app.library.callbacks.BookmarkDownloadCallback2

/** The cells' tap handler under the name the bookmarks page sets it. */
var BookmarkAdapter.itemClickListener: BookmarkDownloadCallback2?
    get() = onItemClick
    set(value) {
        onItemClick = value
    }
