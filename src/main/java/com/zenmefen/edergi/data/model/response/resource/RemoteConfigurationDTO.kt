/*
 * Holds remotely supplied page design styles, a profile default tab and an app cache duration.
 */
package com.zenmefen.edergi.data.model.response.resource

import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle

/**
 * Every field is nullable.
 */
data class RemoteConfigurationDTO(
    val newsPageDesign: CollectionPresentationStyle?,
    val magazinePageDesign: CollectionPresentationStyle?,
    val profileDefaultTab: Int?,
    val discoveryPageDesign: CollectionPresentationStyle?,
    val appCacheDuration: Int?
)
