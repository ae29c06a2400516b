/*
 * Pushes one captured time in milliseconds to every component of a map, ignoring keys.
 */
package peltedor.ui

class TimeUpdateAction(
    private val timeMs: Long,
) : (Map<Int, AdditionsComponent>) -> Unit {

    override fun invoke(components: Map<Int, AdditionsComponent>) {
        components.values.forEach { component ->
            component.updateTime(timeMs)
        }
    }
}
