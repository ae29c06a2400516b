/*
 * Builds a SpannableString that styles a leading key and the rest of the text differently, using
 * app colors and fonts. TextStyleUtils only forwards.
 */
package app.helpers

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.widget.CustomTypefaceSpan

/**
 * keyLength must lie within 0..value.length, or setSpan throws. For "Size: 12 MB" with keyLength
 * 5, "Size:" gets the theme color, an underline and bold. " 12 MB" gets the second color.
 */
fun createHighlightedText(keyLength: Int, value: String): SpannableString {
    val spannable = SpannableString(value)
    val key = ContextCompat.getColor(Emag.appContext, R.color.app_theme_color_1)
    val valueColor = ContextCompat.getColor(Emag.appContext, R.color.color_cccccc)
    spannable.setSpan(
        ForegroundColorSpan(key),
        0, keyLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        UnderlineSpan(),
        0, keyLength,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // If the font lookup yields null, the key keeps only its color and underline.
    ResourcesCompat.getFont(Emag.appContext, R.font.montserrat_bold)?.apply {
        spannable.setSpan(CustomTypefaceSpan(this), 0, keyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    spannable.setSpan(
        ForegroundColorSpan(valueColor),
        keyLength, value.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/** createHighlightedText for callers that name this file. */
object TextStyleUtils {
    fun createHighlightedText(keyLength: Int, value: String) = app.helpers.createHighlightedText(keyLength, value)
}
