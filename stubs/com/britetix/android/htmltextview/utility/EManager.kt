/*
 * Stand-in for the HtmlTextView library's element renderer (com.britetix.android.htmltextview, not
 * served): each top-level HTML element becomes a view in the layout, in order. Images become an
 * ImageView loaded by Glide; everything else a TextView showing the element's HTML with the Conf
 * text settings.
 */
package com.britetix.android.htmltextview.utility

import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import org.jsoup.select.Elements

object EManager {
    fun appendView(layout: LinearLayout, elements: Elements, html: String, lifecycle: LifecycleCoroutineScope) {
        val context = layout.context
        val padding = Conf.textPadding.toInt()
        for (element in elements) {
            val image = if (element.tagName() == "img") element else element.selectFirst("img")
            if (image != null && element.text().isBlank()) {
                val view = ImageView(context)
                view.adjustViewBounds = true
                layout.addView(view)
                Glide.with(view).load(image.absUrl("src").ifEmpty { image.attr("src") }).into(view)
            } else {
                val view = TextView(context)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Conf.textSize)
                view.setLineSpacing(Conf.textLineSpacing, 1f)
                view.setPadding(padding, padding / 2, padding, padding / 2)
                view.text = HtmlCompat.fromHtml(element.outerHtml(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                layout.addView(view)
            }
        }
    }
}
