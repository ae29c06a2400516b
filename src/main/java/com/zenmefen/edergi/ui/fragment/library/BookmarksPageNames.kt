package com.zenmefen.edergi.ui.fragment.library

import app.favorites.BookmarkAdapter
import app.library.callbacks.BookmarkItemClickCallback

/** The cells' tap handler under the name the bookmarks page sets it. */
var BookmarkAdapter.itemClickListener: BookmarkItemClickCallback?
    get() = onItemClick
    set(value) {
        onItemClick = value
    }
