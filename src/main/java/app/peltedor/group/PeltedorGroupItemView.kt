/*
 * Base story group view whose hooks are empty: populateView ignores its group, and the video-size,
 * lifecycle, reset and release callbacks do nothing until a subclass overrides them.
 */
package app.peltedor.group

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.pinicon.PeltedorGroupItem
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.config.styling.group.StoryGroupView

internal open class PeltedorGroupItemView(context: Context) : StoryGroupView(context) {
    var peltedorGroupItem: PeltedorGroupItem? = null

    override fun populateView(group: StoryGroup?) {
    }

    /**
     * Returning false means this base view claims no player.
     */
    open fun canHandle(player: Player?): Boolean {
        return false
    }

    open fun onVideoSizeChanged(videoSize: VideoSize?) {
    }

    open fun onStop() {
    }

    open fun onStart() {
    }

    open fun onPause() {

    }

    open fun onResume() {

    }

    open fun reset() {

    }

    open fun onRelease() {

    }
}
