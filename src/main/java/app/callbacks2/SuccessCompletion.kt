package app.callbacks2

/** Completion of a fetch that is run only to refresh the local store: the result is not used. */
class SuccessCompletion : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
