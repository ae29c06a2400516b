/*
 * Holds a story row's binding and its hasStories flag, and listens for app events. An event whose
 * first argument matches sm() carries a link, and the g, s and play query values of that link
 * start playback in the row's PeltedorView on the main thread.
 */
package app.story

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.events.EventListener
import app.peltedor.view.PlayOrCompleteTask
import app.ui.binding.PeltedorBindingBase
import com.fentavio.peltedor.PlayMode
import app.startup2.StartupHelper.sm

class StoryViewHolder(view: View) : RecyclerView.ViewHolder(view), EventListener {
    var binding: PeltedorBindingBase? = null
    var hasStories: Boolean = false

    override fun onEvent(eventId: Int, arg1: String?, arg2: Any?) {
        if (arg1 == null) return
        if (arg1.contentEquals(sm())) {
            val intent = Uri.parse(arg2.toString())
            // binding must be set before such an event arrives, or the !! throws.
            val pelteDorView = binding!!.peltedorView
            val sanitizer = UrlQuerySanitizer(intent.toString())
            // Without a g value the event is ignored; s may be null, and play falls back to
            // "default".
            val g = sanitizer.getValue("g") ?: return
            val s = sanitizer.getValue("s")
            var play = sanitizer.getValue("play")
            if (play == null) {
                play = "default"
            }

            val playMode = PlayMode.Companion.getFromValue(play)
            pelteDorView.deepLinkUri = intent
            // Posting to the main looper runs the task on the UI thread whatever thread delivered
            // the event, after deepLinkUri has been set.
            android.os.Handler(android.os.Looper.getMainLooper())
                .post(
                    PlayOrCompleteTask(
                        0, pelteDorView, g, s, playMode
                    )
                )
        }
    }
}
