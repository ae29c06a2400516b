package views

/**
 * Checks that an inflated view is there before it is used; names it in the failure.
 */
object ViewSetup {
    @JvmStatic
    fun setUp(value: Any?, name: Any?) {
        if (value == null) throw NullPointerException("$name must not be null")
    }
}
