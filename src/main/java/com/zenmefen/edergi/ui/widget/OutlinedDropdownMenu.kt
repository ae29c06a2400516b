/*
 * A MaterialAutoCompleteTextView under its own class name that adds no behaviour. A null context
 * fails at construction.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.MaterialAutoCompleteTextView

class OutlinedDropdownMenu(
    context: Context?,
    attrs: AttributeSet?
) : MaterialAutoCompleteTextView(context!!, attrs)
