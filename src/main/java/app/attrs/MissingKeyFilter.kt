package app.attrs

/**
 * Filter used to check that key is missing in source.
 */
class MissingKeyFilter(
    private val source: StoryGroupDefaults
) : Function1<String, Boolean> {
    /**
     * Returns true only for keys that source.keys() does not already contain.
     */
    override fun invoke(key: String): Boolean = !source.keys().contains(key)
}
