package app.dispatch

import androidx.media3.common.util.Util
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment

class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val outer = target as androidx.media3.exoplayer.ExoPlayer
                // The API level is read but not used.
                @Suppress("UNUSED_VARIABLE")
                val apiLevel = Util.SDK_INT
                // Inferred mapping: UNSET makes the player generate a new id and tell its listeners.
                outer.setAudioSessionId(androidx.media3.common.C.AUDIO_SESSION_ID_UNSET)
            }
            else -> {
                val fragment = target as ArticlesFragment
                // binding may be null; each view step is then skipped, but firstLoad is still
                // cleared.
                fragment.firstLoad = false
                fragment.binding?.refreshLayout?.setEnabled(false)
                fragment.binding?.list?.setAdapter(fragment.adapter)
                fragment.binding?.refreshLayout?.setRefreshing(false)
            }
        }
    }
}

/** The fragment's first-load flag under the name this runnable uses. */
internal var ArticlesFragment.firstLoad: Boolean
    get() = isFirstLoad
    set(value) {
        isFirstLoad = value
    }
