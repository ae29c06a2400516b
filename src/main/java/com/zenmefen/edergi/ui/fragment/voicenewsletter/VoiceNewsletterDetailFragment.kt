/*
 * Shows one voice newsletter as a list of segment texts and a horizontal strip of categories, and
 * wires the player controls to listener objects that receive this fragment and its binding.
 * onCreateView inflates the binding, binds the newsletter passed in the arguments, and then
 * attaches the adapters and click handlers. bindNewsletter fills the shared segments list and
 * categories set, which the listeners can reach through the fragment. Playback progress arrives
 * over the event bus only between onResume and onPause, and each event is posted to the root view
 * as an UpdateProgressTask.
 */
package com.zenmefen.edergi.ui.fragment.voicenewsletter

import app.ui.adapter2.CategoryAdapter
import app.ui.adapter2.TextAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.PlayerControlsBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.NewsSegment
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory
import com.zenmefen.edergi.data.model.enums.ListenerSpeedType
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.grid.decoration.PaddingItemDecoration
import app.events.EventBusApplication
import app.events.EventListener
import helper.CategoryClickListener
import app.ui.helper.ConsumeTouchListener
import app.ui.helper.DetailForwardClickListener
import app.ui.helper.DetailFragmentBase
import app.ui.helper.DetailPreviousClickListener
import app.ui.helper.DetailRewindClickListener
import app.ui.helper.DetailViewModelProvider
import app.ui.helper.HomeOpenClickListener
import app.ui.helper.MultiActionClickListener
import app.ui.helper.PlayIconRunnable
import app.ui.helper.PlayPauseClickListener
import helper.SeekChangeListener
import app.ui.helper.UpdateProgressTask
import app.listeners.ClickDispatcher
import app.listeners.SelectionHandler
import app.media2.PlaybackDuration
import app.startup2.StartupHelper
import app.reels.ClickHandler3
import sort.ShareClickListener
import app.ui.sort.SortClickHandler
import app.helpers.StringUtils

class VoiceNewsletterDetailFragment : DetailFragmentBase(), EventListener {

    @JvmField
    var binding: PlayerControlsBinding? = null
    var adapterHelper: SelectionHandler? = null

    @JvmField
    var newsletter: Newsletter? = null

    val categoryAdapter = CategoryAdapter()
    val segmentAdapter = TextAdapter()

    val viewModel by lazy(DetailViewModelProvider(this))

    val segments = mutableListOf<NewsSegment?>()
    val categories = mutableSetOf<VoiceNewsletterCategory>()
    var autoNext = true
    var isActive = true

    /**
     * Only events whose name matches StartupHelper.xik() are handled. An item that is not a
     * PlaybackDuration becomes null, and nothing is posted while the binding is null.
     */
    override fun onEvent(id: Int, name: String?, item: Any?) {
        if(name?.contentEquals(StartupHelper.xik()) == true) {
            val duration = (item as? PlaybackDuration)
            binding?.root?.post(UpdateProgressTask(this, duration))
        }
    }

    /**
     * A null newsletter is still stored, but the early return leaves the previous segments and
     * categories in place.
     */
    fun bindNewsletter(data: Newsletter?) {
        newsletter = data
        if (data == null) return
        categories.clear()

        segments.clear()
        segmentAdapter.items = emptyList()
        segmentAdapter.notifyDataSetChanged()

        val texts = mutableListOf<String>()
        // The segments list is kept index-aligned with the texts list, so position i in the text
        // adapter is segments[i].
        data.newsSegments?.forEachIndexed { index, segment ->
            segments.add(segment)
            val value = if (index == 0) {
                // Only the first segment gets the intro text in front of it, joined by the
                // StartupHelper.ve() separator. A null intro or a null segment text is dropped
                // before joining, and the result is trimmed.
                val fullText = listOfNotNull(data.introText, segment.text).joinToString(StartupHelper.ve())
                fullText.trim()
            } else segment.text ?: ""
            texts.add(value)
        }

        segmentAdapter.items = texts
        segmentAdapter.notifyDataSetChanged()

        val categoryMap = mutableMapOf<String, Float>()
        val categorySegments = mutableMapOf<String, MutableList<NewsSegment>>()
        // Durations are summed per capitalized tag in a LinkedHashMap, so categories keep the
        // order in which their tags first appear. The intro duration counts toward the first
        // segment, and a null duration counts as 0. For example, with intro 5 and segments a:10,
        // b:20, a:4, a gets 19 and b gets 20, so a spans 0–19 and b spans 19–39.
        data.newsSegments?.forEachIndexed { index, segment ->
            val duration = if (index == 0)
                (segment.duration ?: 0f) + (data.introDuration ?: 0f)
            else
                (segment.duration ?: 0f)
            // Segments with no tag are grouped under the empty-string category.
            val category = segment.tag?.let { StringUtils.capitalize(it) } ?: ""
            categorySegments.computeIfAbsent(category) { mutableListOf<NewsSegment>() }.add(segment)
            categoryMap[category] = (categoryMap[category] ?: 0f) + duration
        }

        // Each category covers the time range from the durations summed before it to the end of its own segments.
        var total = 0f
        categoryMap.entries.forEach { entry ->
            val start = total
            total += entry.value
            // A category takes its id from the first segment of its group. A category with an
            // empty id is left out, but its duration has already been added to total, so later
            // ranges still start after it.
            val id = categorySegments[entry.key]?.firstOrNull()?.categoryId ?: ""
            val category = VoiceNewsletterCategory(entry.key, id, false, start, total)
            if (id.isNotEmpty()) categories.add(category)
        }

        categoryAdapter.categories = categories.toList()
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Buttons are dimmed to 20% alpha when the manager reports that moving in that direction is
     * not possible: backButton follows canGoToPrevious and playButton follows canGoToNext.
     */
    fun updateNavigationButtons() {
        binding?.backButton?.alpha = if (ListenManager.canGoToPrevious()) 1f else 0.2f
        binding?.playButton?.alpha = if (ListenManager.canGoToNext()) 1f else 0.2f
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = PlayerControlsBinding.inflate(inflater, container, false)
        arguments?.let {
            // If the argument under this key is missing or is not a Newsletter, bindNewsletter
            // receives null.
            val data = it.getSerializable(StartupHelper.qhj())
            bindNewsletter(data as? Newsletter)
        }

        binding?.let {
            it.chaptersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.chaptersList.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(10), 0, 0))
            it.chaptersList.adapter = categoryAdapter

            it.pagesList.addItemDecoration(PaddingItemDecoration(0, 0, 0, 0))
            it.pagesList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            it.pagesList.adapter = segmentAdapter

            // On tablets the thumbnail is swapped and shifted with negative margins; reassigning
            // layoutParams makes the view lay out again with them.
            if (LayoutSpecs.isTablet()) {
                it.thumbnailImage.setImageResource(R.drawable.img_noom_glassessy)

                val layoutParams: ViewGroup.LayoutParams = it.thumbnailImage.layoutParams
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

                marginLayoutParams.setMargins(
                        LayoutSpecs.dpToPx(150),
                        LayoutSpecs.dpToPx(-20),
                        LayoutSpecs.dpToPx(-190),
                        LayoutSpecs.dpToPx(0)
                )

                it.thumbnailImage.layoutParams = layoutParams
            }

            it.pagesList.setOnTouchListener(ConsumeTouchListener())

            it.progressSeekBar?.setOnSeekChangeListener(SeekChangeListener(this))

            val voiceNewsletterSpeed = ListenManager.getVoiceNewsletterSpeed()
            // The stored speed is matched to a speed type by exact float equality, falling back to
            // NORMAL when no case matches.
            val speedType = ListenerSpeedType.allCases.find {
                it.speed == voiceNewsletterSpeed
            }

            val type = speedType ?: ListenerSpeedType.NORMAL
            it.subtitleText.text = type.uiSpeedTextName

            categoryAdapter.onCategoryClick = CategoryClickListener(this, it)

            it.bookmarkButton.setOnClickListener(HomeOpenClickListener())

            it.shareButton.setOnClickListener(ShareClickListener(1, this, it))
            it.menuButton.setOnClickListener(SortClickHandler(1, it, this))
            adapterHelper = SelectionHandler(it, 1)
            it.nextButton.setOnClickListener(ClickDispatcher(this, 1))

            it.pagesList.setOnClickListener(MultiActionClickListener(this, 0))

            it.backButton.setOnClickListener(DetailPreviousClickListener(this, it))
            it.pauseButton.setOnClickListener(DetailRewindClickListener())

            it.stopButton.setOnClickListener(PlayPauseClickListener(it))
            it.prevButton.setOnClickListener(DetailForwardClickListener(this))
            it.playButton.setOnClickListener(ClickHandler3(1, this, it))
        }

        return binding?.root
    }

    /**
     * The shared collections are emptied so no segment or category data outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        categories.clear()
        segments.clear()
    }

    override fun onResume() {
        super.onResume()

        // This registration is paired with the removal in onPause, so progress events reach the
        // fragment only while it is resumed.
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.xik())

        // The play icon is refreshed on the main thread 700 ms after resuming.
        Handler(Looper.getMainLooper()).postDelayed(PlayIconRunnable(this, 0), 700)
    }

    override fun onPause() {
        super.onPause()
        EventBusApplication.removeListener(Emag.getAppContext(), this, StartupHelper.xik())
    }
}
