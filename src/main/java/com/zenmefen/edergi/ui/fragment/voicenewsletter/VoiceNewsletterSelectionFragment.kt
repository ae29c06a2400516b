/*
 * Lists the voice newsletters of the newest date in a grid and up to five dates in a horizontal
 * strip. onCreateView sets up the grid and starts the fetch. The fetch callback first runs
 * ResultHandler with the list and then calls showNewsletters, which reads the newsletters field.
 * showNewsletters fills both adapters, attaches the date strip, and selects the first date by
 * calling the date listener directly.
 */
package com.zenmefen.edergi.ui.fragment.voicenewsletter

import app.ui.adapter2.NewsletterAdapter
import app.ui.adapter2.NewsletterDateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.ListItemRecyclerBindingBase
import app.pdf.MultiCallback
import app.pdf.NewsletterDateSelectListener
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.voicenewsletter.NewsletterDate
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.grid.decoration.PaddingItemDecoration
import app.callback.DateFormatter
import helper.NewsletterClickListener
import helper.NewsletterDateComparator
import app.ui.helper.SelectionFragmentBase
import helper.SelectionViewModelProvider
import app.home.listeners.HomeDialogClickListener
import java.util.Date
import app.startup2.StartupHelper
import app.text.ResultHandler

class VoiceNewsletterSelectionFragment : SelectionFragmentBase() {

    var binding: ListItemRecyclerBindingBase? = null
    val newsletterAdapter = NewsletterAdapter()
    val dateAdapter = NewsletterDateAdapter()

    val viewModel by lazy(SelectionViewModelProvider(this))

    var newsletters: List<Newsletter>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListItemRecyclerBindingBase.inflate(inflater, container, false)
        binding?.let {
            it.backButton.setOnClickListener(HomeDialogClickListener(1))

            // Four columns on tablets, two otherwise.
            val columnCount = if (LayoutSpecs.isTablet()) 4 else 2
            val layoutManager = StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)
            val horizontal = LayoutSpecs.dpToPx(10)
            val vertical = LayoutSpecs.dpToPx(15)
            val itemDecoration = PaddingItemDecoration(0, horizontal, 0, vertical)
            it.scrollList.addItemDecoration(itemDecoration)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

            it.scrollList.layoutManager = layoutManager
            it.scrollList.adapter = newsletterAdapter

            // The lists below are filled once the newsletters arrive.
            fun showNewsletters() {

            // Newsletters without a date are left out of the newest-date search.
            var maxDate = newsletters?.mapNotNull {
                // Dateless newsletters are skipped here. If no newsletter has a date, maxDate is
                // null and the filter below keeps only newsletters whose date is null.
                it.date
            }?.maxOrNull()

            var filter = newsletters?.filter {
                it.date == maxDate
            }

            // Only the first newsletter per paperId is kept for the newest date.
            filter = filter?.distinctBy {
                it.paperId
            }

            newsletterAdapter.newsletters = filter
            newsletterAdapter.notifyDataSetChanged()

            it.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val margin = LayoutSpecs.dpToPx(8)
            it.listView.addItemDecoration(PaddingItemDecoration(0, margin, 0, 0))
            it.listView.adapter = dateAdapter

            // One newsletter per distinct date is kept, the first one seen, and these are then
            // ordered by NewsletterDateComparator.
            val dates = newsletters?.distinctBy { newsletter ->
                newsletter.date
            }?.sortedWith(NewsletterDateComparator())

            // Each date is formatted with the StartupHelper.rdj() pattern, and a null date becomes
            // an empty label.
            var newsletterDates = dates?.map { newsletter ->
                NewsletterDate(
                    (newsletter.date
                        ?.let { date ->
                            DateFormatter.formatDate(
                                StartupHelper.rdj(),
                                date
                            )
                        } ?: ""),
                    false
                )
            }

            // Only the first five dates after sorting are shown.
            newsletterDates = newsletterDates?.take(5)

            dateAdapter.dates = newsletterDates
            dateAdapter.notifyDataSetChanged()

            dateAdapter.onDateSelected = NewsletterDateSelectListener(this, 1)

            // The first date is marked selected in the shared id, in the adapter and through the
            // listener, as if it had been chosen. With no dates, nothing is selected.
            newsletterDates?.firstOrNull()?.let { item ->
                NewsletterDate.setSelectedId(item.date)
                dateAdapter.selectDate(0)
                dateAdapter.onDateSelected?.invoke(item)
            }

            }
            viewModel.contentRepo.fetchVoiceNewsletters { list ->
                ResultHandler(MultiCallback(this, 4), 0)(list)
                showNewsletters()
            }

            newsletterAdapter.onNewsletterClick = NewsletterClickListener()
        }
        return binding?.root
    }
}
