package app.ui.adapter

/** The segment text rows of the listening pages. */
typealias SegmentViewHolder = app.newsletter2.TextHolder
