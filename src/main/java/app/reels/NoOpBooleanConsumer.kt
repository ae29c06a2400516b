package app.reels

/**
 * Shared instance for places that need a Boolean callback but no reaction.
 */
object NoOpBooleanConsumer : (Boolean) -> Unit {
    // The value is ignored.
    override fun invoke(value: Boolean) {
    }
}
