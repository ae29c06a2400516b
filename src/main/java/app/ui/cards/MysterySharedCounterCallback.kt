package app.ui.cards

/** Gets whether the server recorded an action. */
typealias BooleanCallback = (Boolean) -> Unit

/**
 * Receives whether the mystery card share was recorded by the server; the dialog shows nothing for
 * either outcome.
 */
class MysterySharedCounterCallback : BooleanCallback {
    override fun invoke(recorded: Boolean) {
    }
}
