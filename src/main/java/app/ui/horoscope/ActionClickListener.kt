package app.ui.horoscope

/** The home navigation click listener (action 0 back to home, others to the fixed destination). */
typealias ActionClickListener = app.ui.callbacks.HomeActionClickListener
