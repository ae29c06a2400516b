/*
 * Plain data handed to the host's listener: a group with its style, its badge, its kind and its
 * items, each item with its layers.
 */
package com.fentavio.peltedor.zentabex

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * A group of the vertical feed as the host's listener sees it.
 */
data class ZentaBexGroup(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val iconVideoUrl: String?,
    val iconVideoThumbnailUrl: String?,
    val index: Int,
    val seen: Boolean,
    val items: List<ZentaBexItem>,
    val pinned: Boolean,
    val type: ZentaBexGroupType,
    val style: ZentaBexGroupStyle?,
    val name: String?,
    val nudge: Boolean,
)

/**
 * Colours of a cover whose group is unseen; every part may be absent.
 */
data class ZentaBexGroupStyle(
    val borderUnseenColors: List<Int>?,
    val textUnseenColor: Int?,
    val badge: ZentaBexGroupBadgeStyle?,
)

/**
 * Badge of a cover; every field may be null.
 */
data class ZentaBexGroupBadgeStyle(
    val text: String?,
    val textColor: Int?,
    val backgroundColor: Int?,
    val endTime: Long?,
    val template: String?,
)

/**
 * The kind of a group; each ZentaBexGroup holds exactly one.
 */
enum class ZentaBexGroupType { Default, Live, Ad, AUTOMATED_SHOPPABLE, Redirect }

/**
 * An item of a feed group as the host's listener sees it.
 */
data class ZentaBexItem(
    val id: String,
    val index: Int,
    val title: String,
    val name: String?,
    val seen: Boolean,
    val currentTime: Long,
    val previewUrl: String?,
    val components: List<ZentaBexItemComponent>?,
    val actionUrl: String?,
    val actionProducts: List<STRProductItem>?,
)
