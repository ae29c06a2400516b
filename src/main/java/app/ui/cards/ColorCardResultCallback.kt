package app.ui.cards

/**
 * Receives whether the colour card share was recorded by the server; the screen shows nothing for
 * either outcome.
 */
class ColorCardResultCallback : (Boolean) -> Unit {
    override fun invoke(recorded: Boolean) {
    }
}
