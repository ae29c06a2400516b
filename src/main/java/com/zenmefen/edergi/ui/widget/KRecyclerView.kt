/*
 * A RecyclerView subclass that adds no behavior; @JvmOverloads supplies the constructors that XML
 * inflation needs.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class KRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
