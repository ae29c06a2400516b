/*
 * Story data as the host reads it in callbacks. A Story has a component list, action URL and
 * preview URL, and its StoryMedia has fields of the same names next to the media type.
 */
package com.fentavio.peltedor

/**
 * A story as the host sees it in listener callbacks.
 */
data class Story(
    val uniqueId: String,
    val index: Int,
    val title: String,
    val name: String?,
    val seen: Boolean,
    val currentTime: Long,
    val previewUrl: String?,
    val storyComponentList: List<StoryComponent>?,
    val actionUrl: String?,
    val actionProducts: List<com.fentavio.peltedor.data.managers.product.STRProductItem>?,
    val media: StoryMedia,
)

data class StoryMedia(val type: StoryType, val storyComponentList: List<StoryComponent>?, val actionUrl: String?, val previewUrl: String?)

enum class StoryType { Image, Video, LongVideo }
