package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

/**
 * The list lookup InAppMessageTracker holds, for callers that name it at top level.
 */
fun <T : Any> List<T>.getOrNull(index: Int?): T? = with(InAppMessageTracker) { getOrNull(index) }

fun View.isLayoutDirectionLtr(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_LTR

fun copyToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** [copyToClipboard] under the name the story cards call it. */
object ClipboardHelper {
    fun copy(context: Context, label: String, text: String) = copyToClipboard(context, label, text)
}
