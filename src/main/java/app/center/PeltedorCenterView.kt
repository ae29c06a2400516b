package app.center

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.locale.LocaleResources
import app.pinicon.StoryItem

/**
 * The middle of a feed item: the story's title, shown while a story without media plays.
 */
internal class PeltedorCenterView(val holder: FrameLayout, private val localizationManager: LocaleResources) {
    private val title = TextView(holder.context).apply { setTextColor(Color.WHITE) }

    var peltedorItem: StoryItem? = null
        set(value) {
            field = value
            title.text = value?.title.orEmpty()
            holder.visibility = if (value != null && value.mediaUrl == null && value.title.isNotEmpty()) View.VISIBLE else View.GONE
        }

    init {
        holder.addView(title)
    }
}
