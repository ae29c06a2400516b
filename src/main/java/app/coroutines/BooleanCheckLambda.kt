/*
 * Loads the current value from source and wraps it in a SecurityState with its hash code (0 for
 * null) and an index: startIndex when invoked with false, otherwise the version counter's current
 * value.
 */
package app.coroutines

internal class BooleanCheckLambda(
    private val source: DensityScale<Any>,
    private val startIndex: Int,
) : suspend (Boolean) -> SecurityState<Any> {

    override suspend fun invoke(version: Boolean): SecurityState<Any> {
        val system = source.load()
        val index = if (!version) {
            startIndex
        } else {
            source.versionCounter().current()
        }
        return SecurityState(system, signature = system?.hashCode() ?: 0, index)
    }
}
