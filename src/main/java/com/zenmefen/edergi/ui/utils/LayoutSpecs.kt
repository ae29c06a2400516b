package com.zenmefen.edergi.ui.utils

import android.content.res.Resources
import com.zenmefen.edergi.data.common.PrefsResource
import kotlin.math.roundToInt

/**
 * Screen facts for layout code: density conversion, tablet or phone, and the screen size the
 * launcher stored at start.
 */
object LayoutSpecs {

    /** Smallest width, in dp, from which a device counts as a tablet. */
    private const val TABLET_MIN_WIDTH_DP = 600

    val screenWidth: PrefsResource<Int> get() = width

    val screenHeight: PrefsResource<Int> get() = height

    private var width = PrefsResource<Int>()
    private var height = PrefsResource<Int>()

    fun setScreenWidth(value: PrefsResource<Int>) {
        width = value
    }

    fun setScreenHeight(value: PrefsResource<Int>) {
        height = value
    }

    val isTablet: Boolean
        @JvmName("tablet") get() = Resources.getSystem().configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    fun isTablet(): Boolean = isTablet

    val orientation: Int get() = Resources.getSystem().configuration.orientation

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
