/*
 * Shows a newsletter's segments as scrolling text with playback controls, plus a list of
 * categories built from the segments' tags. setNewsletter fills the text adapter and groups
 * segments by tag into cumulative time ranges for the category adapter. onCreateView reads the
 * newsletter from the arguments and wires the buttons, seek bar and category callback to helper
 * listeners that get this fragment or its binding. While resumed, the fragment receives
 * application bus events and posts a progress task to the root view for each matching one.
 * seekToCategory moves playback, scrolls the text and sets ignoreProgress to false until a delayed
 * reset sets it back to true.
 */
package com.zenmefen.edergi.ui.fragment.voicenewsletter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.adapter2.CategoryAdapter
import app.ui.adapter2.TextAdapter
import app.base.ListenerClickDispatcher
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.NewsSegment
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategory
import com.zenmefen.edergi.managers.ListenManager
import app.ui.helper.TextProgressTask
import app.ui.binding.TextFragmentBinding
import app.grid.decoration.PaddingItemDecoration
import app.events.EventBusApplication
import app.events.EventListener
import app.ui.helper.CategoryCallback
import app.ui.helper.ConsumeTouchListener
import app.ui.helper.HomeOpenSecondaryClickListener
import app.ui.helper.SeekBarChangeListener
import app.ui.helper.TextFragmentBase
import app.ui.helper.TextFragmentViewModelProvider
import app.ui.helper.TextNextClickListener
import app.ui.helper.TextPlayIconFocusListener
import app.ui.helper.TextPreviousClickListener
import app.ui.helper.TextRewindClickListener
import app.helpers.StringUtils
import app.media2.PlaybackDuration
import app.startup2.StartupHelper
import app.reels.ClickHandler2

class VoiceNewsletterTextFragment : TextFragmentBase(), EventListener {

    @JvmField
    var binding: TextFragmentBinding? = null
    var currentIndex: Int = 0

    private var newsletter: Newsletter? = null
    private val viewModelProvider = lazy(TextFragmentViewModelProvider(this))

    private var ready: Boolean = false
    private val categoryAdapter = CategoryAdapter()
    private val segmentAdapter = TextAdapter()
    /**
     * Kept in the same order as the text adapter's items, so an index here is also a list
     * position; seekToCategory relies on this to scroll.
     */
    val segments: ArrayList<NewsSegment> = arrayListOf()
    /**
     * Rebuilt on every non-null setNewsletter call and holds only categories with a non-empty
     * categoryId.
     */
    private val categories = mutableSetOf<VoiceNewsletterCategory>()
    /**
     * True except during the 750 ms after a seekToCategory call, when progressReset sets it back.
     */
    var ignoreProgress: Boolean = true
    private val progressResetHandler = Handler(Looper.getMainLooper())
    private val progressReset = Runnable { ignoreProgress = true }
    private var focusListener: TextPlayIconFocusListener? = null

    override fun onResume() {
        super.onResume()
        // Syncs the icon on resume, because playback can change while the fragment is not visible.
        if (ListenManager.isPlaying) {
            binding?.playPauseButton?.setImageResource(R.drawable.selector_icon_pause)
        } else {
            binding?.playPauseButton?.setImageResource(R.drawable.selector_icon_play)
        }
        // Paired with removeListener in onPause, so bus events arrive only while the fragment is
        // resumed.
        EventBusApplication.addListener(Emag.appContext(), this, StartupHelper.xik())
    }

    override fun onPause() {
        super.onPause()
        EventBusApplication.removeListener(Emag.appContext(), this, StartupHelper.xik())
    }

    /**
     * A null value is stored, but the previous segments, categories and adapter contents stay as
     * they were.
     */
    fun setNewsletter(value: Newsletter?) {
        this.newsletter = value
        value?.let { newsletter ->
            categories.clear()
            segments.clear()
            segmentAdapter.items = emptyList()
            segmentAdapter.notifyDataSetChanged()

            val items = mutableListOf<String>()
            // If newsSegments is null, items stays empty and the text list shows nothing.
            newsletter.newsSegments?.forEachIndexed { index, segment ->
                this.segments.add(segment)

                // The intro text is shown together with the first segment
                val text = if (index == 0) listOfNotNull(
                        newsletter.introText, segment.text
                ).joinToString(StartupHelper.ve()).trim()
                else segment.text.orEmpty()

                // For index 0 with a null introText, listOfNotNull drops it and the text is just
                // the trimmed segment text; if both are null the item is an empty string.
                items.add(text)
            }

            segmentAdapter.items = items
            segmentAdapter.notifyDataSetChanged()

            // mutableMapOf keeps insertion order, so categories follow the order in which each tag
            // first appears; segments with a null tag share the empty-string key.
            val map = mutableMapOf<String, Float>()
            val tags = mutableMapOf<String, MutableList<NewsSegment>>()

            newsletter.newsSegments?.forEach { segment ->

                val duration = segment.duration ?: 0f
                val tag = segment.tag?.let { StringUtils.capitalize(it) }.orEmpty()

                val list = tags.computeIfAbsent(tag) { mutableListOf() }
                list.add(segment)

                // A null duration adds 0, so such a segment joins its tag without lengthening it.
                map[tag] = (map[tag] ?: 0f) + duration

            }
            // Each tag becomes a category spanning its summed segment durations
            var time = 0f
            // Tags A (10 and 5) and B (20), first seen in that order, give A the range 0 to 15 and
            // B 15 to 35; ranges come from these sums, not from the segments' startDuration.
            for ((key, value) in map) {
                val currentTime = time
                time += value
                // The categoryId comes from the first segment with this tag.
                val segment = tags[key]?.firstOrNull()
                val category = VoiceNewsletterCategory(
                        key,
                        segment?.categoryId.orEmpty(),
                        false,
                        currentTime,
                        time
                )
                // A dropped category still advanced time above, so later categories keep their
                // offsets.
                if (category.categoryId.isNotEmpty()) categories.add(category)
            }

            val addCategories = categories.toList()
            categoryAdapter.apply {
                this.categories = addCategories
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TextFragmentBinding.inflate(inflater, container, false)
        // Set back to white in onDestroy.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black)

        arguments?.let {
            // A missing or wrongly typed argument becomes null through as?, which leaves the
            // adapters empty.
            setNewsletter(it.getSerializable(StartupHelper.qhj()) as? Newsletter)
        }

        binding?.apply {
            homeButton.setOnClickListener(HomeOpenSecondaryClickListener())
            seekBar.setOnSeekChangeListener(SeekBarChangeListener(this@VoiceNewsletterTextFragment))
            pagesList.apply {
                addItemDecoration(PaddingItemDecoration(0, 0, 0, 0))
                layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                adapter = segmentAdapter
                setOnTouchListener(ConsumeTouchListener())
            }
            categoryAdapter.categoryCallback =
                    CategoryCallback(
                            fragment = this@VoiceNewsletterTextFragment,
                            binding = this
                    )
            previousButton.setOnClickListener(
                    TextPreviousClickListener(
                            this@VoiceNewsletterTextFragment,
                            this
                    )
            )

            rewindButton.setOnClickListener(TextRewindClickListener())
            playPauseButton.setOnClickListener(ClickHandler2(this, 1))
            listenButton.setOnClickListener(ListenerClickDispatcher(this@VoiceNewsletterTextFragment, 1))
            nextButton.setOnClickListener(
                    TextNextClickListener(
                            this@VoiceNewsletterTextFragment,
                            this
                    )
            )
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = TextPlayIconFocusListener(this)
        // Kept so onDestroyView can remove the same instance.
        focusListener = listener
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
    }

    override fun onDestroyView() {
        // Once attached, the listener sits in the window's observer, and the view is already
        // detached here, so it is removed through the window's decor view.
        focusListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(it) }
        focusListener = null
        super.onDestroyView()
    }

    override fun onEvent(topic: Int, eventCode: String?, obj: Any?) {
        // A null eventCode returns early; only the code also used to register in onResume is
        // handled.
        when (eventCode ?: return) {
            StartupHelper.xik() -> {
                // Any obj that is not a PlaybackDuration reaches the task as null.
                val duration = obj as? PlaybackDuration
                // Posting to the root runs the task on the main thread; nothing is posted once
                // binding is null.
                binding?.root?.post(TextProgressTask(1, this, duration))
            }
        }
    }

    fun seekToCategory(position: Float, category: VoiceNewsletterCategory) {
        binding?.apply {
            // selectedId is read through the class, so it is one value shared by all categories,
            // not a field of this instance.
            VoiceNewsletterCategory.selectedId = category.categoryId
            categoryTitle.text = "${category.name} Haber Bülteni"
            ignoreProgress = false
            ListenManager.seekTo(position.toLong())
            seekBar.setProgress(position)
            // position is compared with startDuration times 1000 as integers, so a startDuration
            // of 12.5 matches only a position of 12500; every exactly matching index requests a
            // scroll.
            segments.forEachIndexed { index, newsSegment ->
                if (position.toInt() == (newsSegment.startDuration
                                ?: 0f).times(1000).toInt()) binding?.pagesList?.smoothScrollToPosition(index)
            }
            // Each seek cancels any pending reset and schedules its own, so ignoreProgress stays
            // false for 750 ms after the latest seek.
            progressResetHandler.removeCallbacks(progressReset)
            progressResetHandler.postDelayed(progressReset, 750)
        }
    }

    fun updateNavButtons() {
        // Only the alpha changes, 1.0 when the move is possible and 0.2 otherwise; the click
        // listeners stay attached.
        binding?.previousButton?.alpha = if (ListenManager.canGoToPrevious()) 1.0f else 0.2f
        binding?.nextButton?.alpha = if (ListenManager.canGoToNext()) 1.0f else 0.2f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the segment and category data when the fragment itself goes away, not just its
        // view.
        categories.clear()
        segments.clear()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
    }
}
