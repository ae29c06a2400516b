package app.ui.adapter2

import com.zenmefen.edergi.data.model.entity.content.Newsletter

/** What a newsletter row plays when tapped: the newsletter goes to the adapter's click callback. */
typealias ListenPlayer = (Newsletter?) -> Unit

/** A newsletter row's player: hands the tapped newsletter to the adapter's onNewsletterClick. */
class NewsletterClickListener(private val adapter: NewsletterAdapter, private val position: Int) : (Newsletter?) -> Unit {
    override fun invoke(newsletter: Newsletter?) {
        adapter.onNewsletterClick?.invoke(newsletter ?: adapter.newsletters?.getOrNull(position))
    }
}
