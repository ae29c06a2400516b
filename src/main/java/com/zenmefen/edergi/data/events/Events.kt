/*
 * Holds the string keys for the grid-page navigation and category navigation events.
 */
package com.zenmefen.edergi.data.events

object Events {
    const val EVENT_GRID_PAGE_PICKED_TO_NAVIGATE = "EVENT_GRID_PAGE_PICKED_TO_NAVIGATE"
    const val EVENT_NAVIGATE_TO_CATEGORY = "EVENT_NAVIGATE_TO_CATEGORY"
}
