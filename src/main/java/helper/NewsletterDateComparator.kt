package helper

/** Newsletters by date, as the selection page orders its dates. */
typealias NewsletterDateComparator = app.callbacks2.NewsletterDateComparator
