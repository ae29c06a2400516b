package app.peltedor.view

import actions.ActionRunner
import android.os.Handler
import android.os.Looper
import androidx.media3.session.F1_2
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.t_2

/**
 * Mode 0 posts a StoryPlayTask to the main looper; other modes run an action and settle a future.
 * Each field is cast per mode.
 */
class PlayOrCompleteTask(
    private val mode: Int,
    private val target: Any,
    private val future: Any,
    private val action: Any,
    private val argument: Any,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val view = target as PeltedorView
                val groupId = future as String
                // The story id may be null.
                val storyId = action as String?
                val playMode = argument as PlayMode
                Handler(Looper.getMainLooper()).post(
                    StoryPlayTask(view, groupId, storyId, playMode)
                )
            }
            else -> {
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
    }
}
