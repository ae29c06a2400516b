/*
 * Callable object chosen by mode: mode 0 passes the Int holder target and a bitmap to
 * DownloadManager.Thumbnails.getReadingThumbnailCallback; other modes return a two-part string
 * joined by ": ".
 */
package com.zenmefen.edergi.managers

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import yc.X_2

class SelectorFunction(val target: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> DownloadManager.Thumbnails.getReadingThumbnailCallback(target as Ref.ObjectRef<Int>, p1 as Bitmap)

        else -> (target as X_2).run { "${e[p1 as Int]}: ${h(p1).a()}" }
    }
}
