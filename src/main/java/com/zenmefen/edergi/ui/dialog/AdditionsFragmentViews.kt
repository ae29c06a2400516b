package com.zenmefen.edergi.ui.dialog

import android.graphics.Bitmap
import android.view.View
import app.helpers.ViewScreenshot
import app.helpers.captureBitmap
import app.ui.binding.ListBindingBase

/** The sheet's content area is the root of its list layout. */
internal val ListBindingBase.contentLayout: View
    get() = root

/**
 * captureBitmap for the multi-kind callbacks, which take the bitmap (null when the capture failed)
 * as their argument and whose result is not used.
 */
@Suppress("UNCHECKED_CAST")
internal fun ViewScreenshot.captureBitmap(view: View, callback: Function1<*, *>) =
    view.captureBitmap { (callback as (Bitmap?) -> Any?).invoke(it) }

/** The sign-up sheet's listener is its callback. */
internal var PreSignupDialogFragment.listener: (() -> Unit)?
    get() = callback
    set(value) {
        callback = value
    }
