package app.ui.papers

/** The search's paper result cell, under the name this package's callers use. */
typealias PaperCellViewHolder = app.paper.viewholder.PaperCellViewHolder
