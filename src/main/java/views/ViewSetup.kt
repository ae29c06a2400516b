package views

/**
 * Checks that an inflated view is there before it is used; names it in the failure.
 */
object ViewSetup {
    @JvmStatic
    fun setUp(value: Any?, name: Any?) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    /** The same check under the name the survey option list calls. */
    @JvmStatic
    fun prepare(value: Any?, name: Any?) = setUp(value, name)
}
