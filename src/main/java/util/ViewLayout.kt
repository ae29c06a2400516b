package util

import android.view.View

/**
 * Whether the view lays out left to right.
 */
internal val View.isLayoutLtr: Boolean get() = layoutDirection == View.LAYOUT_DIRECTION_LTR
