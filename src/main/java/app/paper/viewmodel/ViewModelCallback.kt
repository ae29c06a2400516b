package app.paper.viewmodel

/** Hands on whether a guest sign-in succeeded (kind 1: the sign-in answer, null on failure). */
class ViewModelCallback(val target: (Boolean?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        target(result != null)
    }
}
