/*
 * Models a download's state. None and Downloaded are single objects, while Paused and Downloading
 * each carry a mutable progress that can be updated in place. toString gives a short label with
 * the progress, for example "Paused : 40.0".
 */
package com.zenmefen.edergi.data.model.enums

sealed class DownloadStatus {
    data object None : DownloadStatus() {
        override fun toString(): String {
            return "None"
        }
    }

    class Paused(var progress: Float) : DownloadStatus() {
        /**
         * Accepts an integer progress, so 40 is stored as 40.0f.
         */
        constructor(progress: Int) : this(progress.toFloat())
        override fun toString(): String {
            return "Paused : $progress"
        }
    }
    class Downloading(var progress: Float) : DownloadStatus() {
        constructor(progress: Int) : this(progress.toFloat())
        override fun toString(): String {
            return "Downloading : $progress"
        }
    }
    data object Downloaded : DownloadStatus() {
        override fun toString(): String {
            return "Downloaded"
        }
    }
}
