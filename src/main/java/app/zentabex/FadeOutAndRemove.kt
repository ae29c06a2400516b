/*
 * If the dialog's loader is still attached, stops its looping animations, then fades it to
 * transparent over 200 ms and has RemoveViewOnAnimationEnd detach it.
 */
package app.zentabex

internal class FadeOutAndRemove(private val dialog: ZentaBexDialog) : Function0<Unit> {
    override fun invoke() {
        if (dialog.loader.parent != null) {
            dialog.loader.run {
                animatorSet.cancel()
                animatorSet.removeAllListeners()

                animate()
                    .alpha(0f)
                    .setDuration(200L)
                    .setListener(RemoveViewOnAnimationEnd(dialog))
            }
        }
    }
}
