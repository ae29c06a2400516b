/*
 * Text helpers for input screens. One builds a two-part styled string with a highlighted prefix,
 * two check e-mail and Turkish mobile formats, and one reformats a phone field against a mask. The
 * styling reads its colors and font through Emag.context.
 */
package com.zenmefen.edergi.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.ui.widget.CustomTypefaceSpan

/**
 * The first highlightLength characters become blue, underlined and bold, and the rest takes
 * progress_color. highlightLength must lie between 0 and the string's length, or setSpan throws
 * IndexOutOfBoundsException.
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
    // getFont can return null; the prefix then stays in the default typeface but keeps its color
    // and underline.
    val poppinsBoldTypeface: Typeface? = ResourcesCompat.getFont(Emag.context, R.font.poppins_bold)
    if (poppinsBoldTypeface != null) {
        spannable.setSpan(
                CustomTypefaceSpan(poppinsBoldTypeface),
                0,
                highlightLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The tail span starts exactly where the prefix ends, so the two styles never overlap.
    spannable.setSpan(
            ForegroundColorSpan(progressColor),
            highlightLength,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

/** True when the field holds an e-mail address. */
fun EditText.validateEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches()

/**
 * This form takes the field as an argument for Java callers. JvmName keeps it from clashing with
 * the extension, which compiles to the same JVM signature.
 */
@JvmName("validateEmailOf")
fun validateEmail(editText: EditText): Boolean = editText.validateEmail()

/**
 * True for a Turkish mobile number with country code: "905" and nine more digits.
 */
fun validateMobile(mobile: String): Boolean = Regex("905\\d{9}").matches(mobile)

/**
 * Lays the typed digits over the mask's '#' places and keeps the mask's other characters between
 * them: "5321234567" with "(###) ### ## ##" gives "(532) 123 45 67". The cursor goes to the end.
 */
fun EditText.maskMobile(mask: String) {
    // Non-digits are stripped first, so running the mask on text it already formatted reads the
    // same digits again.
    val digits = text.toString().filter { it.isDigit() }
    val masked = StringBuilder()
    var next = 0
    for (c in mask) {
        // The loop stops once the digits run out, so mask characters after the last digit are not
        // added. For example, "532" gives "(532", not "(532) ". Digits beyond the mask's '#'
        // places are dropped.
        if (next == digits.length) break
        if (c == '#') masked.append(digits[next++]) else masked.append(c)
    }
    // setText fires any attached TextWatcher again, and skipping an unchanged result ends that
    // cycle once the text is stable.
    if (masked.toString() != text.toString()) {
        setText(masked)
        setSelection(masked.length)
    }
}
