package com.fentavio.peltedor.zentabex.layer

/**
 * The names the feed item calls the layer container by: the story view at an index, the index
 * it is at, and stopping its scroll.
 */
internal fun ReelsLayerContainerRecyclerView.t0(index: Int?) = getGroupViewAt(index)

internal var ReelsLayerContainerRecyclerView.g1: Int?
    get() = peltedorCurrentIndex
    set(value) {
        peltedorCurrentIndex = value
    }

internal fun ReelsLayerContainerRecyclerView.v0() = stopScroll()

internal fun ReelsLayerContainerRecyclerView.setHorizontalScrollActive(active: Boolean) {
    horizontalScrollActive = active
}

internal fun ReelsLayerContainerRecyclerView.setPeltedorTracker(tracker: app.peltedor.bar.PeltedorTracker) {
    peltedorTracker = tracker
}

/**
 * The container's name for its layout manager.
 */
internal typealias ReelsLayoutManager = ReelsLayerLinearLayoutManager
