package app.ui.misc

/** Takes a yes/no result, as a favourite removal hands it on. */
interface BooleanObserver {
    fun invoke(value: Boolean)
}
