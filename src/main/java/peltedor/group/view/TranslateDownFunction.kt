/*
 * Animates the GroupView back to zero Y translation, then at the end runs VisibilityRunnable with
 * kind 0 on it.
 */
package peltedor.group.view

internal class TranslateDownFunction(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.animate()
            .translationY(0f)
            .withEndAction(VisibilityRunnable(receiver, 0))
    }
}
