package app.splash

/**
 * Hands on whether a guest account was created (kind 2: the created user, null on failure) to
 * [callback].
 */
class CompletionCallback(val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        callback(result != null)
    }
}
