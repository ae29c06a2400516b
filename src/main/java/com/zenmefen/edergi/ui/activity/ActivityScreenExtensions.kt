package com.zenmefen.edergi.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bellato.smsconfirmationview.SmsConfirmationView
import com.zenmefen.edergi.ui.utils.UXUtils

/**
 * Colours the status bar and sets the system UI flags (e.g. light status bar); 0 clears them.
 */
fun Activity.updateStatusbar(background: Int, foreground: Int) {
    window.statusBarColor = background
    window.decorView.systemUiVisibility = foreground
}

/**
 * Gives every view under [view] except the text inputs a touch listener that closes the keyboard.
 */
fun Activity.setupKeyboardHiders(view: View) {
    if (view !is EditText && view !is SmsConfirmationView) {
        view.setOnTouchListener { _, _ ->
            UXUtils.hideKeyboard(this, view)
            false
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) setupKeyboardHiders(view.getChildAt(i))
    }
}
