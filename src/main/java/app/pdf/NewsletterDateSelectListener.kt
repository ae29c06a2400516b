/*
 * Dispatches a callback by kind: kind 0 forwards a Boolean to the target, and any other kind
 * applies a date picked on the newsletter selection screen, storing it in
 * NewsletterDate.selectedId and showing only that date's newsletters.
 */
package app.pdf

import app.callback.DateFormatter
import com.zenmefen.edergi.data.model.entity.voicenewsletter.NewsletterDate
import com.zenmefen.edergi.managers.HuaweiFlagInvoker
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment

class NewsletterDateSelectListener(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as HuaweiFlagInvoker).invoke(p1 as Boolean)
            Unit
        }
        else -> {
            val lastSelectedDate = NewsletterDate.selectedId
            val newDate = p1 as NewsletterDate
            // Picking the date that is already stored changes nothing.
            if (lastSelectedDate != newDate.date) {
                NewsletterDate.selectedId = newDate.date
                val fragment = target as VoiceNewsletterSelectionFragment
                val newsletters = fragment.newsletters
                // Newsletters of the selected date, one per paper
                val updated = newsletters
                    ?.filter { newsletter ->
                        val date = newsletter.date
                        // A newsletter matches when its date, formatted with rdj(), equals the
                        // picked date string; an undated newsletter never matches, and distinctBy
                        // keeps the first match per paperId.
                        val formatted =
                            date?.let { DateFormatter.formatDate(app.startup2.StartupHelper.rdj(), it) }
                        formatted == newDate.date
                    }
                    ?.distinctBy { it.paperId }
                fragment.newsletterAdapter.newsletters = updated
                fragment.newsletterAdapter.notifyDataSetChanged()
            }
            Unit
        }
    }
}
