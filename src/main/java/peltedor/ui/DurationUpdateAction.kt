/*
 * Sets the same fixed duration on every layer view in a map, ignoring the keys.
 */
package peltedor.ui

class DurationUpdateAction(val duration: Long)
    : (Map<String?, BaseLayerView>) -> Unit {
    override fun invoke(map: Map<String?, BaseLayerView>) {
        map.values.forEach { view -> view.setDuration(duration) }
    }
}
