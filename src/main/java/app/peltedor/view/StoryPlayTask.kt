package app.peltedor.view

import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView

class StoryPlayTask(
    private val peltedorView: PeltedorView,
    private val storyGroupId: String,
    private val productId: String?,
    private val playMode: PlayMode,
) : Runnable {

    /**
     * Passes the stored values to PeltedorView.openStory in order; productId may be null.
     */
    override fun run() {
        peltedorView.openStory(storyGroupId, productId, playMode)
    }
}
