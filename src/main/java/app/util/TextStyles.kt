/*
 * Wraps a string in a SpannableString and covers its full length with underline, strike-through or
 * both spans, depending on a TextLayerItem's decoration. The object also walks a view tree
 * depth-first and runs a block on each view.
 */
package app.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import app.pinicon.TextLayerItem
import app.styling.TextDecoration

// Helpers for text decoration spans and view tree traversal
object TextStyles {
    fun applyTextStyle(s: String, item: TextLayerItem?): SpannableString {
        val builder: SpannableString = SpannableString(s)
        // A null item fails both checks, so the text is returned with no spans.
        // UNDERLINE_AND_STRIKE_THROUGH passes both checks and gets two spans.
        if (item?.textDecoration == TextDecoration.UNDERLINE || item?.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
            builder.setSpan(UnderlineSpan(), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (item?.textDecoration == TextDecoration.STRIKE_THROUGH || item?.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
            builder.setSpan(StrikethroughSpan(), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    // Calls block on the view and then, recursively, on all of its children
    fun forEachView(view: View, block: (View) -> Unit) {
        // Each parent is visited before its children, which are taken in index order.
        block(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // The range is fixed at the start of the loop, so if block removes children,
                // getChildAt returns null and the call throws.
                forEachView(view.getChildAt(i) ?: throw IndexOutOfBoundsException(), block)
            }
        }
    }
}
