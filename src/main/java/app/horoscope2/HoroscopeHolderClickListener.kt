package app.horoscope2

/** The horoscope cell container: clicks on it do nothing; the row listener opens the horoscope. */
typealias HoroscopeHolderClickListener = magazines.IgnoreClickListener
