package app.horoscope2

import android.view.View

/**
 * The horoscope row's container: a tap on it is handed on to the nearest enclosing view with a
 * click listener (the row), so the container opens the horoscope like the rest of the row.
 */
class HoroscopeHolderClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        var parent = v.parent
        while (parent is View && !parent.hasOnClickListeners()) parent = parent.parent
        (parent as? View)?.performClick()
    }
}
