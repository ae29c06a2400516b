package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * A drop-down that acts as a spinner: the text can't be typed, a tap opens the whole list and a
 * picked row becomes the text (so text watchers hear the choice).
 */
class FixedMaterialBetterSpinner(context: Context, attrs: AttributeSet?) :
    MaterialAutoCompleteTextView(context, attrs) {

    init {
        inputType = InputType.TYPE_NULL
        isCursorVisible = false
        isFocusable = false
        threshold = 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled && event.action == MotionEvent.ACTION_UP) {
            if (isPopupShowing) dismissDropDown() else showDropDown()
            performClick()
        }
        return true
    }

    override fun enoughToFilter(): Boolean = true
}
