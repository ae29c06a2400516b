package app.peltedor.view

import actions.ActionRunner
import androidx.media3.session.F1_2
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.t_2

/**
 * The branch that was merged into PlayOrCompleteTask (its modes other than 0): runs an action and
 * settles a future.
 */
class FutureActionTask(
    private val target: Any,
    private val future: Any,
    private val action: Any,
    private val argument: Any,
) : Runnable {
    override fun run() {
        val runner = action as ActionRunner
        val target = argument as q_2
        val session = (this.target as F1_2).l()
        val future = this.future as t_2
        // Completes the future right away when the check holds, otherwise after running the action
        if (session) {
            future.s(null)
        } else {
            try {
                runner.run(target)
                future.s(null)
            } catch (error: Throwable) {
                future.t(error)
            }
        }
    }
}
