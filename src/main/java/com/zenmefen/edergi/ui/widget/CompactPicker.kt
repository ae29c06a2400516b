/*
 * A subclass of AppCompatAutoCompleteTextView that adds no behavior; @JvmOverloads generates its
 * one-, two- and three-argument constructors.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CompactPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatAutoCompleteTextView(context, attrs, defStyle)
