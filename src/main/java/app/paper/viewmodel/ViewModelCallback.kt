package app.paper.viewmodel

/** Hands a repository's answer on to [target] (kind 0: a one-argument callback). */
class ViewModelCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
