/*
 * Holds settings for page layouts, the default profile tab and cache duration; there is no Room
 * annotation, so nothing here becomes a table, and any field may be null.
 */
package com.zenmefen.edergi.data.model.entity.resource

import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle

data class RemoteConfiguration(
    val newsPageDesign: CollectionPresentationStyle?,
    val magazinePageDesign: CollectionPresentationStyle?,
    val profileDefaultTab: Int?,
    val discoveryPageDesign: CollectionPresentationStyle?,
    val appCacheDuration: Int?
)
