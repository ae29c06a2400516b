package com.fentavio.peltedor.zentabex.group

/**
 * The names the feed dialog calls its group list by: the item view at an index, stopping its
 * scroll, and snapping back to the selected item.
 */
internal fun ReelsGroupRecyclerView.t0(index: Int?) = findGroupViewAt(index)

internal fun ReelsGroupRecyclerView.v0() = stopScroll()

internal fun ReelsGroupRecyclerView.u0() = scrollToPosition(selectedPeltedorGroupIndex ?: 0)
