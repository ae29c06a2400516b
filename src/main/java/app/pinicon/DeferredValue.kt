/*
 * A zero-argument lambda whose `density` field picks what it returns: with 0 it turns a
 * GroupItem's attributes into a hex string, and with any other value it builds a configured text
 * view from the referrer as a Context.
 */
package app.pinicon

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util.DrawableUtils
import app.util.HexByteFormatter
import app.util.TextLayoutUtils
import kotlin.jvm.internal.Lambda

class DeferredValue(@JvmField val referrer: Any?, @JvmField val density: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (this.density) {
            // hex string of the item's sorted attributes, null when it has none
            0 -> {
                (this.referrer as GroupItem).run {
                    // Sorting makes key order irrelevant: {b=2, a=1} becomes "[(a, 1), (b, 2)]"
                    // before hashing.
                    this.attributes?.toSortedMap()?.map { Pair(it.key, it.value) }?.toString()?.run(DrawableUtils::md5Bytes)?.joinToString(separator = "", transform = HexByteFormatter)
                }
            }

            else -> {
                AppCompatTextView(this.referrer as Context, null).apply {
                    this.id = View.generateViewId()
                    this.ellipsize = TextUtils.TruncateAt.END
                    // Text spans one or two lines and is ellipsized at the end.
                    this.maxLines = 2
                    this.minLines = 1
                    this.includeFontPadding = false
                    this.setHorizontallyScrolling(false)
                    this.textAlignment = 5
                    TextLayoutUtils.setSimpleLineBreaking(this)
                }
            }
        }
    }
}
