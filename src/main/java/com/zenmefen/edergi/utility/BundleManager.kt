package com.zenmefen.edergi.utility

import android.os.Bundle

/**
 * One process-wide Bundle through which screens hand small values (positions, ids, tints) to the
 * next screen.
 */
class BundleManager private constructor() {

    @JvmField
    val bundle = Bundle()

    companion object {
        @JvmField
        val instance = BundleManager()

        @JvmStatic
        fun getInstance(): BundleManager = instance
    }
}
