/*
 * Selects which paper type a search result page keeps: magazines or newspapers.
 */
package com.zenmefen.edergi.ui.page

enum class PageType {
    Magazine, Newspaper
}
