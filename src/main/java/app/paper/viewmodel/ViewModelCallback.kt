package app.paper.viewmodel

/**
 * Hands a repository's answer on to [target]: kind 1 tells whether a guest sign-in succeeded (the
 * sign-in answer, null on failure); other kinds hand the answer to a one-argument callback.
 */
class ViewModelCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if (kind == 1) (target as (Boolean?) -> Unit)(result != null)
        else (target as (Any?) -> Any?).invoke(result)
    }
}
