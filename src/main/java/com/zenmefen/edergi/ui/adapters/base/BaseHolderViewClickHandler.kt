package com.zenmefen.edergi.ui.adapters.base

import android.view.View

/**
 * @param position position of the item, passed to the handler together with the clicked view's id
 */
open class BaseHolderViewClickHandler<T>(private val position: Int, private val handler: ((T, Int, Int) -> Unit)? = null) {

    /**
     * Without a handler the click is dropped. The handler receives the item, the view id, then the
     * position.
     */
    fun onClick(view: View, obj: T) {
        handler?.let {
            it(obj, view.id, position)
        }
    }
}
