/*
 * Java-style getters that return DownloadIdentifier's id, type, url, string and partial download
 * URL, and DownloadType's prefix and folder, each straight from its property.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier

// DownloadManager reads the identifier's and type's properties under their getter names.
fun DownloadIdentifier.getId(): String = id
fun DownloadIdentifier.getType(): DownloadType = type
fun DownloadIdentifier.getUrl(): String = url
fun DownloadIdentifier.getString(): String = string
fun DownloadIdentifier.getPartialDownloadUrl(): String = partialDownloadUrl
fun DownloadType.getPrefix(): String = prefix
fun DownloadType.getFolder(): String = folder
