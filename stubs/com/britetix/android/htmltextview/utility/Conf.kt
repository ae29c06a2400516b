/*
 * Stand-in for the HtmlTextView library's settings holder (com.britetix.android.htmltextview, not
 * served): the text and image settings HtmlTextView reads from its attributes, shared by every
 * view, and their defaults (pixels).
 */
package com.britetix.android.htmltextview.utility

object Conf {
    const val DEF_TEXT_SIZE = 42f
    const val DEF_LINE_SPACING = 8f
    const val DEF_IMAGE_ROUND = 0f
    const val DEF_PADDING = 16f

    var textSize = DEF_TEXT_SIZE
    var textLineSpacing = DEF_LINE_SPACING
    var imageRoundCorner = DEF_IMAGE_ROUND
    var textPadding = DEF_PADDING
    var htmlContent = ""
}
