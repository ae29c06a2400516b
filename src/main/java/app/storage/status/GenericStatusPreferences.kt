package app.storage.status

import android.content.Context

/**
 * The caller picks the file name, so clients with the same statusKey share storage.
 */
class GenericStatusPreferences(context: Context, statusKey: String) :
    StatusPreferences(context, statusKey) {
    /**
     * The feed dialog's store, with the tutorial's key: whether the feed was seen once.
     */
    constructor(context: Context) : this(context, "stryly-tutorial-event")
}
