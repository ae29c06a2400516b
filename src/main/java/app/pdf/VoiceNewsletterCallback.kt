/*
 * Adapts a one-argument callback to one of two targets: kind 0 casts the argument to Boolean for
 * an ArticlesResultCallback, and any other kind binds a newsletter to a
 * VoiceNewsletterDetailFragment.
 */
package app.pdf

import app.ui.callbacks.ArticlesResultCallback
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment

// kind selects which of the callbacks this instance serves.
class VoiceNewsletterCallback(val viewModelCallback: Any, val kind: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (viewModelCallback as ArticlesResultCallback).invoke(p1 as Boolean)
            }
            else -> {
                // The newsletter whose id equals ListenManager.currentId is chosen, and a null
                // list or a list with no match binds null.
                val newsletter = (p1 as List<Newsletter>?)?.find { it.id == ListenManager.currentId }
                (viewModelCallback as VoiceNewsletterDetailFragment).bindNewsletter(newsletter)
            }
        }
    }
}
