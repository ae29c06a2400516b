package listeners

import app.adapter3.ItemViewHolder

/** A list row that hands its bound item to a click listener. */
typealias ListenerOwner = ItemViewHolder<*>
