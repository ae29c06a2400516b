package app.ui.misc

/** A handler of a yes/no answer, such as a favourite being added or removed. */
interface BooleanObserver : (Boolean) -> Unit
