package com.zenmefen.edergi.ui.decoration

import app.grid.decoration.DefaultGridDecoration
import app.grid.decoration.GridSpacingDecoration
import app.grid.decoration.PaddingItemDecoration

// The screens' names for the item decorations of app.grid.decoration.
typealias GenericDecoration = PaddingItemDecoration
typealias SurveyDecoration = PaddingItemDecoration
typealias GridDecoration = GridSpacingDecoration
typealias InterestSelectionDecoration = DefaultGridDecoration

/** The discovery wall's two-column grid. */
fun DiscoveryGridDecoration(spacing: Int) = GridSpacingDecoration(2, spacing)
