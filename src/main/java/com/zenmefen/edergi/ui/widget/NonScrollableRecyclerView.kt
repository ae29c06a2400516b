/*
 * A RecyclerView that refuses every touch event, so its content moves only when code scrolls it.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView(
    context: Context?,
    attrs: AttributeSet?
) : RecyclerView(context!!, attrs) {

    // cannot scroll manually
    override fun onInterceptTouchEvent(e: MotionEvent) = false
    override fun onTouchEvent(e: MotionEvent) = false

}
