package app.ui.papers

/** The search's paper result cell, under the name this package's callers use. */
typealias PaperViewHolder2 = app.paper.viewholder.PaperViewHolder2
