/*
 * Builds a new StoryGroupDefaults from the stored pattern, other arguments null.
 */
package app.attrs

class UriPatternFactory(private val uriPattern: String) : Function0<Any?> {
    override fun invoke(): Any =
        StoryGroupDefaults(uriPattern, null, null)
}
