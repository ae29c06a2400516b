/*
 * Download state: none, paused or downloading with a mutable progress, or downloaded; Paused and
 * Downloading are plain classes, so their equality is by identity.
 */
package com.zenmefen.edergi.data.model.enums

sealed class PartialDownloadStatus {
  data object None : PartialDownloadStatus()
  class Paused(var progress: Float) : PartialDownloadStatus() {
    override fun toString(): String {
      return "Paused : $progress"
    }
  }
  class Downloading(var progress: Float) : PartialDownloadStatus() {
    override fun toString(): String {
      return "Downloading : $progress"
    }
  }
  data object Downloaded : PartialDownloadStatus()
}
