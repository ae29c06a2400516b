package com.obsalio.events.tracking

/** The kind of user action on a tracked view; events carry the value. */
enum class ViewActionType(val value: Int) {
    CLICK(0),
    LONG_CLICK(1)
}
