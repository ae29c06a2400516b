package callbacks

/**
 * Hands a repository result on. Kind 1 passes it to the target, a result handler taking it.
 */
class ResultCallback(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Unit>).invoke(result)
            }
        }
    }
}
