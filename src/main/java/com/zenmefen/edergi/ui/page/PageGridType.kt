/*
 * Selects what the reader's thumbnail grid lists: every page, or bookmarked pages only.
 */
package com.zenmefen.edergi.ui.page

enum class PageGridType {
    Pages, Bookmarks
}
