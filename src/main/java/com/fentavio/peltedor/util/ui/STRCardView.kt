package com.fentavio.peltedor.util.ui

/**
 * The SDK's card for covers: a CardView (rounded corners, background colour, elevation).
 */
typealias STRCardView = androidx.cardview.widget.CardView
