package app.peltedor.view

import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView

/**
 * Mode 0 posts a StoryPlayTask to the main looper (the future branch that was merged in here is
 * FutureActionTask). Each field is cast per mode.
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
            else -> throw IllegalStateException("mode " + mode)
        }
    }
}
