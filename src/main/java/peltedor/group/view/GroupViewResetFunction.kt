/*
 * Function object that calls pause on the given GroupView each time it is invoked.
 */
package peltedor.group.view

internal class GroupViewResetFunction(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.pause()
    }
}
