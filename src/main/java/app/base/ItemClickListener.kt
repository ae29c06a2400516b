package app.base

/** The paper card's click listener (kind 1 opens the paper) under the name the paper grid uses. */
typealias ItemClickListener = ActionClickListener
