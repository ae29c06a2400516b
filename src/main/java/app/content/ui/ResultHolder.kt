package app.content.ui

/**
 * A result callback that keeps nothing: the home feed's reload fetches the horoscope view counts
 * for their store alone.
 */
class ResultHolder : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
