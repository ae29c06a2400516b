/*
 * Function object that forwards each Boolean it receives to the GroupView's onToggle.
 */
package peltedor.group.view

internal class ToggleFunction(private val receiver: GroupView) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.onToggle(value)
    }
}
