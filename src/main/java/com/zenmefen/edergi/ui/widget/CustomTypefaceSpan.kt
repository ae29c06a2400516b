/*
 * A text span that replaces the paint's typeface for both drawing and measuring. Bold or italic
 * styles that the previous typeface had and the new one lacks are simulated with fake bold and a
 * negative skew.
 */
package com.zenmefen.edergi.ui.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    @JvmField val typeface: Typeface
) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) = applyTypefaceStyle(ds, typeface)
    override fun updateMeasureState(paint: TextPaint) = applyTypefaceStyle(paint, typeface)

    companion object {
        /**
         * Applies the typeface, faking the bold and italic styles the old typeface had and the new one lacks.
         */
        @JvmStatic
        fun applyTypefaceStyle(oldPaint: TextPaint, newTypeface: Typeface) {
            val oldStyle = oldPaint.typeface?.style ?: 0
            // Keeps only the style bits the old paint had that the new typeface lacks. For
            // example, an old BOLD_ITALIC (3) with a new BOLD (1) gives 3 and not 1 = 2, so only
            // the italic skew is faked.
            val fakeStyle = oldStyle and newTypeface.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) oldPaint.isFakeBoldText = true
            if (fakeStyle and Typeface.ITALIC != 0) oldPaint.textSkewX = -0.25f
            oldPaint.typeface = newTypeface
        }
    }
}
