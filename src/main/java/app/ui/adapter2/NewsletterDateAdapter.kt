/*
 * Lists newsletter dates and keeps at most one marked on after each selection. A tap reaches
 * selectDate through the row's DateClickListener. selectDate clears every flag, marks the tapped
 * date, redraws the list and then passes that date to onDateSelected.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.listeners.BannerClickListener
import app.newsletter2.NewsletterDateHolder
import app.pdf.NewsletterDateSelectListener
import app.ui.binding.CardBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.voicenewsletter.NewsletterDate

class NewsletterDateAdapter : RecyclerView.Adapter<NewsletterDateHolder?>() {

    /**
     * Starts at 0 and is stored as given, without checking it against the list size.
     */
    var selectedIndex: Int
    var onDateSelected: NewsletterDateSelectListener? = null

    var dates: List<NewsletterDate>? = null

    init
    {
        selectedIndex = 0
    }

    override fun getItemCount(): Int {
        if (dates == null) {
            return 0
        }
        return dates!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterDateHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.card_newsletter_date, parent, false)
        val holder = NewsletterDateHolder(view)
        val binding = CardBindingBase.bind(view)
        holder.binding = binding
        binding.root.setOnClickListener(BannerClickListener(holder, 2))
        return holder
    }

    override fun onBindViewHolder(holder: NewsletterDateHolder, position: Int) {
        val date: NewsletterDate? = dates?.get(position)
        holder.date = date
        holder.binding.titleText.setText(date?.date)
        holder.updateSelection()


        holder.callback = DateClickListener(this, position)
    }

    /**
     * Example: with three dates and position 1, all three flags are cleared, the second date is
     * set on, every row redraws and the listener gets that date. With position 5, every flag is
     * still cleared and 5 is stored, but nothing is marked and no listener is called.
     */
    fun selectDate(position: Int) {
        val dates: List<NewsletterDate>? = this@NewsletterDateAdapter.dates
        // With no dates, nothing changes, not even selectedIndex.
        if (dates == null || dates.isEmpty()) {
            return
        }

        for (date: NewsletterDate in dates) {
            date.on = false
        }

        // Refreshes the previously selected row using the old index, before it is overwritten.
        notifyItemChanged(selectedIndex)
        selectedIndex = position
        val newsletterDate: NewsletterDate? =
            dates.getOrNull(position)
        if (newsletterDate != null) {
            newsletterDate.on = true
        }

        notifyDataSetChanged()
        val listener = onDateSelected
        if (listener != null) {
            val selectedDate: NewsletterDate? = dates.getOrNull(position)
            if (selectedDate != null) {
                listener.invoke(selectedDate)
            }
        }
    }
}
