package app.adapter3

import android.util.Size

/**
 * Variable id 1 and any fixed row size go to the base adapter.
 */
class SizedAdapter<T> private constructor(size: Size, val itemList: ArrayList<T>) :
    BindingAdapter<T>(1, itemList, size) {

    /**
     * Starts with an empty list that the base adapter reads as items.
     */
    constructor(size: Size) : this(size, ArrayList())

    /** The items, as the issue pager updates them in place. */
    @Suppress("UNCHECKED_CAST")
    val items2: ArrayList<T?> get() = itemList as ArrayList<T?>
}
