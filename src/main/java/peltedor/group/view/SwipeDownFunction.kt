/*
 * Pauses the GroupView, reports the swipe distance, and then sets the view's y to that distance.
 */
package peltedor.group.view

internal class SwipeDownFunction(private val receiver: GroupView) : (Float) -> Unit {
    override fun invoke(distance: Float) {
        receiver.pause()
        receiver.onSwipeDown.invoke(distance)
        receiver.y = distance
    }
}
