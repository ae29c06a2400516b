/*
 * Wraps a list of installed app strings for an analytics insert request.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class InsertInstalledAppRequest(
    val installedApps: List<String>
)
