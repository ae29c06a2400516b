package app.favorites

/**
 * A parameterless action a screenshot cell runs, such as deleting its screenshot.
 */
interface CallbackFunction {
    fun onCall()
}
