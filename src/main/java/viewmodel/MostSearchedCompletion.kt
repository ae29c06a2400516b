package viewmodel

/** kind 0: hands the most searched issues on to [target] (the search screen's list observer). */
class MostSearchedCompletion(private val target: (Any?) -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> target(value)
        }
    }
}
