/*
 * Function object that calls refold on the given GroupView each time it is invoked.
 */
package peltedor.group.view

internal class GroupViewRefoldFunction(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.refold()
    }
}
