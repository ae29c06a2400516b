package app.multiwindow

/**
 * Reports whether multi-window mode is active to MultiWindowSource listeners.
 */
class MultiWindowInfo(val isInMultiWindowMode: Boolean)
