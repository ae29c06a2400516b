/*
 * Ties a date row's callback to a fixed adapter position, so invoking it selects that position
 * whatever date is passed in.
 */
package app.ui.adapter2

import com.zenmefen.edergi.data.model.entity.voicenewsletter.NewsletterDate

class DateClickListener(
    private val adapter: NewsletterDateAdapter,
    private val position: Int
) : Function1<NewsletterDate, Unit> {
    override fun invoke(date: NewsletterDate) {
        adapter.selectDate(position)
    }
}
