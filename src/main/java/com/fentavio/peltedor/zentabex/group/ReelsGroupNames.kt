package com.fentavio.peltedor.zentabex.group

import app.component.ComponentData
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import kotlinx.serialization.json.JsonPrimitive

/**
 * The names the feed dialog calls its group list by: the item view at an index, stopping its
 * scroll, and snapping back to the selected item.
 */
internal fun ReelsGroupRecyclerView.t0(index: Int?) = findGroupViewAt(index)

internal fun ReelsGroupRecyclerView.v0() = stopScroll()

internal fun ReelsGroupRecyclerView.u0() = scrollToPosition(selectedPeltedorGroupIndex ?: 0)

/**
 * The group list's names for a group's playing story and its place (the first when none plays
 * yet), for the ids its swipe event carries, and for tracking that event with them.
 */
internal fun PeltedorGroupItem.currentIndex(): Int = peltedorItems.indexOf(currentItem).coerceAtLeast(0)

internal val PeltedorGroupItem.currentStory: StoryItem? get() = currentItem

internal fun PeltedorTracker.peltedorGroupIdElement(item: PeltedorGroupItem?) = item?.id?.let { JsonPrimitive(it) }

internal fun PeltedorTracker.storyIdElement(item: StoryItem?) = item?.id?.let { JsonPrimitive(it) }

internal fun PeltedorTracker.trackEvent(
    event: AnalyticsEvent,
    peltedorGroupItem: PeltedorGroupItem?,
    storyItem: StoryItem?,
    componentData: ComponentData?,
) = sendEvent(event, peltedorGroupItem, storyItem, componentData)
