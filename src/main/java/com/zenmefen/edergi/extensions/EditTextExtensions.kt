package com.zenmefen.edergi.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.widget.CustomTypefaceSpan

/**
 * highlightLength must lie within 0..length or setSpan throws. Example: "Resend code" with 6 gives
 * "Resend" blue, underlined and bold, and " code" the progress color.
 */
fun String.createSpannableString(highlightLength: Int): SpannableString {
    val spannable = SpannableString(this)
    val colorBlue = ContextCompat.getColor(Emag.context, R.color.blue)
    val progressColor = ContextCompat.getColor(Emag.context, R.color.progress_color)
    spannable.setSpan(
            ForegroundColorSpan(colorBlue),
            0,
            highlightLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(UnderlineSpan(), 0, highlightLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val poppinsBoldTypeface: Typeface? = ResourcesCompat.getFont(Emag.context, R.font.poppins_bold)
    // The bold span is skipped when the font fails to load; color and underline still apply.
    if (poppinsBoldTypeface != null) {
        spannable.setSpan(
                CustomTypefaceSpan(poppinsBoldTypeface),
                0,
                highlightLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    spannable.setSpan(
            ForegroundColorSpan(progressColor),
            highlightLength,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}
