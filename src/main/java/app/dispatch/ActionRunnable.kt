package app.dispatch

import app.audio.AudioManagers
import app.util.DeferredCall
import app.util.Platform
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment

class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val outer = target as androidx.media3.exoplayer.d_2
                // The API level is read but not used.
                @Suppress("UNUSED_VARIABLE")
                val apiLevel = Platform.apiLevel
                val audioSessionId: Int = AudioManagers.get(outer.e).generateAudioSessionId()
                val collector = outer.F
                // The generated id is passed on by posting to the collector's handler, so delivery
                // runs on that handler's thread, not on this one.
                collector.handler.post(DeferredCall(0, collector, audioSessionId))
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
