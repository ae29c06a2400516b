package app.papers

/** The search's paper row, under the name this package's callers use. */
typealias PaperViewHolder = app.viewholders.PaperViewHolder
