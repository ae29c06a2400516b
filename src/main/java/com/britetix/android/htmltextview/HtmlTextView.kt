/*
 * Renders an HTML string as a vertical stack of child views inside a nested scroll container. On
 * construction, the XML styling attributes are copied into the shared Conf settings. setText then
 * parses the HTML with Jsoup, replaces the single scroll child with a fresh vertical LinearLayout
 * and passes the body's top-level elements to EManager.appendView to fill it.
 */
package com.britetix.android.htmltextview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleCoroutineScope
import com.britetix.android.htmltextview.utility.Conf
import com.britetix.android.htmltextview.utility.EManager
import com.zenmefen.edergi.R
import org.jsoup.Jsoup

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        // Each attribute falls back to its Conf.DEF_ value when it is absent from the XML, and
        // getDimension returns pixels as a Float.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView)
        Conf.textSize = typedArray.getDimension(R.styleable.HtmlTextView_htmlTextSize, Conf.DEF_TEXT_SIZE)
        Conf.textLineSpacing = typedArray.getDimension(R.styleable.HtmlTextView_htmlLineSpacing, Conf.DEF_LINE_SPACING)
        Conf.imageRoundCorner = typedArray.getDimension(R.styleable.HtmlTextView_htmlImageRound, Conf.DEF_IMAGE_ROUND)
        Conf.textPadding = typedArray.getDimension(R.styleable.HtmlTextView_htmlTextPadding, Conf.DEF_PADDING)
        // A missing htmlContent attribute becomes an empty string rather than null.
        Conf.htmlContent = typedArray.getString(R.styleable.HtmlTextView_htmlContent) ?: ""
        // recycle must come after the last read, because the TypedArray cannot be used once it is
        // returned.
        typedArray.recycle()
    }

    fun setText(html: String?, lifecycle: LifecycleCoroutineScope) {
        // A null html leaves both the shown views and Conf.htmlContent unchanged.
        html ?: return
        Conf.htmlContent = html
        // Only the direct children of body are taken, so nested elements are reached only through
        // their parent element.
        val elements = Jsoup.parse(Conf.htmlContent).body().children()
        val mLayout = LinearLayout(context)
        mLayout.orientation = LinearLayout.VERTICAL
        // NestedScrollView accepts only one direct child, so the previous content goes first.
        removeAllViews()
        addView(mLayout, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // With an empty body the new layout is still attached but stays empty, which clears the
        // old content.
        if (elements.isNotEmpty()) {
            EManager.appendView(mLayout, elements, Conf.htmlContent, lifecycle)
        }
    }
}
