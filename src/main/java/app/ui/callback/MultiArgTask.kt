/*
 * The second branch applies a cart event result to a settings presenter. It resets the button to
 * default, runs the caller's callback, triggers feedback and shows the result message.
 */
package app.ui.callback

import androidx.media3.common.a_2
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import mediadecoder.DecoderEvaluation
import story.dialog.ButtonState
import story.dialog.RevealAction
import story.dialog.SettingsPresenter

// Runs one of two deferred actions selected by [kind].
internal class MultiArgTask(private val target: Any, private val arg1: Any, private val arg2: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val dispatcher = this.target as PlayerEventDispatcher
                val player = dispatcher.listener.owner
                player.s.j0(arg1 as a_2, arg2 as DecoderEvaluation)
            }

            else -> {
                val presenter = target as SettingsPresenter
                // The casts happen before any UI change, so a wrong argument type throws before
                // the button is reset.
                val function0 = arg1 as Function0<*>
                val sTRCartEventResult = arg2 as STRCartEventResult
                presenter.actionButton.setState(ButtonState.Default)
                function0.invoke()
                presenter.feedbackView.trigger(33)
                presenter.messageView.setText(sTRCartEventResult.message)
                // 0 is View.VISIBLE, so the reveal animation runs only when the message container
                // is not already visible.
                if (presenter.messageContainer.getVisibility() != 0) {
                    presenter.animate(RevealAction(presenter))
                }
            }
        }
    }
}
