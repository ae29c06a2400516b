package app.util

import android.annotation.SuppressLint
import android.graphics.text.LineBreaker
import android.widget.TextView

object TextLayoutUtils {

    // Uses the simple break strategy to avoid unwanted hyphenation and line breaks
    @SuppressLint("WrongConstant")
    fun TextView.setSimpleLineBreaking() {
        // The simple strategy breaks each line greedily without rebalancing the paragraph.
        breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
    }
}
