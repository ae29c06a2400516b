package category

/** kind 0: hands a category's magazines on to [target]. */
class MagazinesResultHandler(private val target: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> target(value)
        }
    }
}
