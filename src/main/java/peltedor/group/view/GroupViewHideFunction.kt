/*
 * Function object that calls resume on the given GroupView each time it is invoked.
 */
package peltedor.group.view

internal class GroupViewHideFunction(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.resume()
    }
}
