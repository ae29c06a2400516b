/*
 * Builds the horoscope interpretation detail screen entirely inside onCreateView. It reads a
 * Horoscope and a HoroscopeInterpretation from the fragment arguments. When an interpretation is
 * present, it fills the title, date, body and summary texts and bumps a locally stored view count
 * for that interpretation. Whether or not one is present, it sets up the horizontal pre-login
 * strip and the related list, loads the category icon and thumbnail, starts the
 * related-interpretations fetch and attaches the button listeners. The arguments are read first
 * because every later step reads the horoscope and interpretation fields.
 */
package com.zenmefen.edergi.ui.fragment.horoscope

import app.content.adapters.PreLoginAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.adapters.recycler.horoscope.HoroscopeAdapter
import databinding.FragmentHoroscopeDetailBinding
import app.viewmodel2.AccountCallback
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel
import app.viewmodel2.HoroscopeCallback
import app.ui.horoscope.ViewStateCallback
import app.ui.callbacks.HomeActionClickListener
import app.ui.horoscope.BaseDetailFragment
import app.ui.horoscope.HoroscopeDetailViewModelSupplier
import app.ui.horoscope.ReaderAnalyticsCallback
import app.ui.horoscope.HoroscopeNameBinder
import app.ui.callbacks.HomeNavigationClickListener
import app.ui.horoscope.OptionsClickListener
import app.ui.horoscope.ListAndReaderCallback
import app.ui.callbacks.ForegroundHomeClickListener
import app.ui.horoscope.ShareClickListener
import app.ui.horoscope.ViewCountCompletion
import app.grid.decoration.PaddingItemDecoration
import app.helpers.UrlBuilder.appendQueryParams
import app.helpers.ImageLoader.loadImage
import app.helpers.ImageLoader.loadScaledImage
import app.callback.DateFormatter
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.prelogin.PreLogin
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.text.Regex

/**
 * Kullanici burc detayini buradan goruntuler.
 */
class HoroscopeDetailFragment : BaseDetailFragment() {

    /**
     * Built on first access by invoking the supplier with this fragment and 0, then cast to
     * HoroscopeDetailViewModel. A mismatched supplier result would throw ClassCastException at
     * that first use.
     */
    val viewModel: HoroscopeDetailViewModel by lazy { HoroscopeDetailViewModelSupplier(this, 0)() as HoroscopeDetailViewModel }
    /**
     * Set at the start of onCreateView. Every later view access goes through binding?.let, so
     * nothing is bound while it is null.
     */
    var binding: FragmentHoroscopeDetailBinding? = null
    /**
     * Attached to relatedList below. Its items are never set in this class.
     */
    val sideAdapter = HoroscopeAdapter()
    private val interpretationAdapter = PreLoginAdapter()

    /**
     * Stays null when the arguments are missing or the "horoscope" entry is not a Horoscope,
     * because the as? cast yields null.
     */
    private var horoscope: Horoscope? = null
    var interpretation: HoroscopeInterpretation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentHoroscopeDetailBinding.inflate(inflater, container, false)

        // With no arguments, both fields stay null. The whole interpretation block is then
        // skipped, but the pre-login and button setup further down still runs.
        arguments?.let { args ->
            horoscope = args.getSerializable("horoscope") as? Horoscope
            interpretation =
                args.getSerializable("horoscopeInterpretation") as? HoroscopeInterpretation
        }

        interpretation?.let { item ->
            binding?.let { b ->
                val nameBinder = HoroscopeNameBinder(
                    b,
                    this,
                    item
                )
                // Starts the detail fetch. Its result goes to the HoroscopeNameBinder, which holds
                // the binding, this fragment and the interpretation.
                viewModel.contentRepo.fetchInterpretationDetails(AccountCallback(nameBinder, 0))

                b.titleText.text = item.title

                b.headerTitle.text = item.title

                //region tarih bilgisi ayarlaniyor
                val startDate = item.dateRangeStart
                val endDate = item.dateRangeEnd

                // A date line needs both ends of the range. If either end is missing, dateText is
                // hidden and headerDate keeps its layout value.
                if (startDate != null && endDate != null) {
                    b.dateText.visibility = View.VISIBLE

                    // Monthly and None intervals show only the start month and year. Other
                    // intervals show a range shaped like "day month-day month year", where only
                    // the end carries the year.
                    if (item.interval == HoroscopeInterpretationInterval.Monthly || item.interval == HoroscopeInterpretationInterval.None) {

                        val text = startDate?.let { DateFormatter.format("MMMM yyyy", it) }

                        b.dateText.text = text
                        b.headerDate.text = text
                    } else {
                        val localizedDate =
                            "${startDate?.let { DateFormatter.format("d MMMM", it) }}-" +
                                    "${endDate?.let { DateFormatter.format("d MMMM yyyy", it) }}"

                        b.dateText.text = localizedDate
                        b.headerDate.text = localizedDate
                    }
                } else {
                    // Only dateText is hidden here; headerDate is not touched.
                    b.dateText.visibility = View.GONE
                }
                //endregion

                b.contentText.text = Html.fromHtml(item.content ?: "", Html.FROM_HTML_MODE_LEGACY)

                //region goruntulenme sayisina 1 arttirma
                val itemId = item.id
                // The count is read, incremented and written back as a whole list.
                val localDataSource = viewModel.contentRepo.localDataSource
                val viewCounts = ArrayList<HoroscopeInterpretationViewCount>()
                val storedViewCounts = localDataSource.horoscopeInterpretationViewCounts
                viewCounts.addAll(storedViewCounts)
                // Falls back to 0 when no stored entry has this id, so the first view stores 1.
                // For example, a stored count of 2 removes the (id, 2) entry and adds (id, 3).
                val currentCount = storedViewCounts.firstOrNull {
                    it.horoscopeInterpretationId == itemId
                }?.viewCount ?: 0
                // The removal only succeeds if HoroscopeInterpretationViewCount equality matches
                // the stored entry for the same id and count. Otherwise a second entry for the id
                // would remain.
                viewCounts.remove(HoroscopeInterpretationViewCount(itemId ?: "", currentCount))
                viewCounts.add(HoroscopeInterpretationViewCount(itemId ?: "", currentCount + 1))
                localDataSource.horoscopeInterpretationViewCounts = viewCounts
                //endregion

                interpretation?.let { current ->
                    val guestCompletion = ReaderAnalyticsCallback(0, this, current)
                    // A missing account counts as not a guest, because only an exact true passes
                    // the == true check.
                    guestCompletion(viewModel.authRepo.localDataSource.getAccount()?.guest == true)
                }

                //region icerik render
                //cumle sonlarindaki bosluklar tek bosluga indirilerek metin gorunumune isleniyor.
                b.summaryText.text = Html.fromHtml(item.content ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
                    .split(Regex("(?<=(\\.\\.\\.|[.!?]))\\s+"))
                    .joinToString(" ")
                //endregion

                val viewCountCompletion = ViewCountCompletion(b, this)
                // Reads the count back after the increment above. A null id is looked up as "".
                viewCountCompletion(viewModel.contentRepo.getHoroscopeInterpretationViewCount(itemId ?: ""))

                // Uses only the start date. The text is null when the start date is missing, even
                // if an end date exists.
                b.publishDate.text = item.dateRangeStart?.let { DateFormatter.format("dd MMM yyyy EEEE", it) }
            }
        }


        // Runs whenever a binding exists, independent of whether an interpretation was passed.
        binding?.let { binding ->
            val accountCompletion = ViewStateCallback(binding, 0)
            // The account may be null here; ViewStateCallback receives it unchanged.
            accountCompletion(viewModel.authRepo.localDataSource.getAccount())

            //region prelogin
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.preLoginList.layoutManager = linearLayoutManager

            val topOffset = LayoutSpecs.dpToPx(12)
            // Adds a 12 dp top offset to each pre-login item.
            binding.preLoginList.addItemDecoration(PaddingItemDecoration(0, topOffset, 0, 0))


            binding.preLoginList.adapter = interpretationAdapter

            // Two fixed PreLogin entries, each built from eight drawable ids.
            val loginActions = arrayListOf(
                PreLogin(
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_03,
                    R.drawable.prelogin_04,
                    R.drawable.prelogin_05,
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_02,
                    R.drawable.prelogin_06,
                    R.drawable.prelogin_07
                ),
                PreLogin(
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_08,
                    R.drawable.prelogin_09,
                    R.drawable.prelogin_10,
                    R.drawable.prelogin_01,
                    R.drawable.prelogin_02,
                    R.drawable.prelogin_11,
                    R.drawable.prelogin_03
                )
            )

            interpretationAdapter.items = loginActions
            // A full refresh is needed because the items list was replaced outright.
            interpretationAdapter.notifyDataSetChanged()
            binding.preLoginMessage.text = "Giriş yaparak makale,röportaj ve burç yorumlarını ücretsiz okuyabilirsiniz."

            binding.actionButton.setOnClickListener(HomeActionClickListener(0))
            binding.secondaryActionButton.setOnClickListener(ForegroundHomeClickListener())
            //endregion

            //region side
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.relatedList.layoutManager = layoutManager

            val sideOffset = LayoutSpecs.dpToPx(10)
            binding.relatedList.addItemDecoration(PaddingItemDecoration(0, sideOffset, 0, 0))

            binding.relatedList.adapter = sideAdapter
            //endregion

            loadImage(binding.categoryIcon, horoscope?.image?.let { appendQueryParams(it, hashMapOf("width" to "350")) })

            // Left null when no horoscope came in the arguments.
            binding.categoryName.text = horoscope?.name

            // Prefers the interpretation image, treating an empty string like null, and otherwise
            // uses the horoscope default image. The target size is 450 multiplied by the
            // resolution factor, with the wide placeholder shown meanwhile.
            loadScaledImage(
                binding.thumbnail,
                interpretation?.image?.ifEmpty { null } ?: horoscope?.interpretationDefaultImage,
                450f * ConfigurationManager.ISSUE_RESOLUTION_FACTOR,
                R.drawable.placeholder_wide
            )

            // Without an interpretation, the related fetch still runs, using an empty id.
            val _id = interpretation?.id ?: ""
            viewModel.contentRepo.fetchRelatedInterpretations(
                _id,
                HoroscopeCallback(ListAndReaderCallback(this, 0), 0)
            )
            // The context menu is registered through the activity, so long-pressing the content
            // text opens the activity's menu.
            requireActivity().registerForContextMenu(binding.contentText)

            binding.shareButton.setOnClickListener(ShareClickListener(this, 0))
            binding.optionsButton.setOnClickListener(OptionsClickListener(this, 0))
            binding.infoButton.setOnClickListener(HomeNavigationClickListener())
        }

        // Returns null only if inflation left the binding unset.
        return binding?.root
    }


}
