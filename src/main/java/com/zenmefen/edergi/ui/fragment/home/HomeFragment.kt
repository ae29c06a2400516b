/*
 * Drives the home feed screen: it inflates a swipe-to-refresh list once, keeps that binding for
 * later view creations, wires scroll and refresh listeners, and schedules autoRefreshTask on a
 * main-thread handler. Each resume shows the bottom navigation, sets a light status bar, refreshes
 * the view tree and decides whether the activity's mini player layout is shown. onResume, the
 * scroll listener and onEvent share one rule for that: visible only when the list's last item is
 * visible and ListenManager reports playback. onResume also reruns reloadLifecycleData when a
 * timestamp kept in shared preferences is over 30 minutes old, then stores the current time.
 */
package com.zenmefen.edergi.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.callback.LoginEventAction
import app.content.adapters.ContentContainerAdapter
import app.content.ui.ResultHolder
import app.content.ui.VerifyResultHandler
import app.events.EventBusApplication
import app.events.EventListener
import app.feed.ViewActionTask
import app.helpers.ActivityUtils
import app.helpers.ViewTreeRefresher
import app.home.listeners.DeferredAction
import app.home.listeners.HomeFragmentBase
import app.home.listeners.HomeViewModelProvider
import app.home.listeners.RefreshListener
import app.sync.ArticleViewCountLoader
import com.zenmefen.edergi.data.repository.ContentRepository
import app.sync.HoroscopeViewCountFetcher
import app.ui.binding.SwipeRefreshBinding
import app.ui.misc.HomeActionCallback
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.managers.ListenManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.startup2.StartupHelper

class HomeFragment : HomeFragmentBase(), EventListener {

    @Inject
    lateinit var contentRepository: ContentRepository
    /**
     * Kept across onCreateView calls, so the inflated layout and its adapter are reused when the
     * fragment's view is recreated.
     */
    var binding: SwipeRefreshBinding? = null

    val viewModelLazy = lazy(HomeViewModelProvider(this))

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read by ScrollListener; swipe-to-refresh is enabled only while this is true and the list is
     * scrolled to the top.
     */
    var refreshEnabled = true
    private val autoRefreshTask = DeferredAction(this, 0)

    /**
     * Starts two loaders on Dispatchers.IO in GlobalScope, so they are not cancelled with the
     * fragment. It then sends a version check whose result goes to a VerifyResultHandler wrapping
     * a HomeActionCallback, and after 4000 ms posts a ViewActionTask on the main looper. Called
     * only from onResume, when the stored timestamp is stale.
     */
    private fun reloadLifecycleData() {
        val model = viewModelLazy.value
        val callback = HomeActionCallback(this, 1)
        val factory = LoginEventAction(1)
        val repository = model.contentRepository

        GlobalScope.launch(
            Dispatchers.IO,
            block = { ArticleViewCountLoader(repository, factory).load(this) }
        )

        // Passed to the fetcher to receive its result.
        val container = ResultHolder()
        GlobalScope.launch(
            Dispatchers.IO,
            block = { HoroscopeViewCountFetcher(repository, container).fetch(this) }
        )

        model.versionsRepository.checkVersion(VerifyResultHandler(callback, 0))

        Handler(Looper.getMainLooper()).postDelayed(ViewActionTask(this, 1), 4000)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and listener wiring happen only the first time; later calls return the same
        // root.
        if (binding == null) {
            val b = DataBindingUtil.inflate<SwipeRefreshBinding>(
                inflater,
                R.layout.fragment_swipe_list,
                container,
                false
            )
            binding = b

            if (b != null) {
                val layoutManager = LinearLayoutManager(context)
                val listView = b.listView
                listView.setLayoutManager(layoutManager)
                listView.adapter = ContentContainerAdapter(contentRepository)
                listView.addOnScrollListener(ScrollListener(b, this))
                b.refreshLayout.setOnRefreshListener(RefreshListener(this))
            }
        }
        // Posted on every onCreateView call, including when the binding is reused, so each view
        // creation schedules another run 10 seconds later.
        handler.postDelayed(autoRefreshTask, 10000)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        EventBusApplication.post(Emag.appContext(), this, StartupHelper.xik())

        val appCompatActivity = Emag.foregroundActivity
        val constraintLayout =
            appCompatActivity?.findViewById<View?>(R.id.lay_pgn_foramt) as ConstraintLayout?

        constraintLayout?.visibility = View.GONE

        val binding = binding
        val lm =
            (binding?.listView?.getLayoutManager() as LinearLayoutManager)
        // With an empty list findLastVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) and
        // itemCount - 1 is also -1, so an empty feed counts as showing its last item.
        val isLastItemVisible =
            lm.findLastVisibleItemPosition() == lm.itemCount - 1
        // Otherwise a one-shot global layout listener hides the player again on the next layout
        // pass.
        if (isLastItemVisible && ListenManager.isPlaying()) {
            constraintLayout?.visibility = View.VISIBLE
        } else {
            constraintLayout?.let { LayoutShowListener(it) }
                ?.let { constraintLayout.getViewTreeObserver()?.addOnGlobalLayoutListener(it) }
        }
        val activity = Emag.foregroundActivity
        val bottomNav =
            activity?.findViewById<View?>(R.id.navigation) as BottomNavigationView?

        bottomNav?.visibility = View.VISIBLE

        val activity1 = Emag.foregroundActivity
        if (activity1 != null) {
            ActivityUtils.setLightStatusBar(activity1)
        }
        val view = view
        if (view != null) {
            ViewTreeRefresher.refreshViewTree(view)
        }

        // The same StartupHelper.ws() value serves as both the preferences file name and the key.
        val prefs = Emag.appContext().getSharedPreferences(
            StartupHelper.ws(),
            Context.MODE_PRIVATE
        )
        val rawValue = prefs.getString(StartupHelper.ws(), "")
        val saved = rawValue ?: ""
        val formatter = SimpleDateFormat(
            StartupHelper.fi(),
            Locale(StartupHelper.cf())
        )

        // A value that fails to parse gives null, so no reload happens and no new timestamp is
        // written.
        val parsed = try {
            formatter.parse(saved)
        } catch (e: Exception) {
            null
        }

        // Reload when the stored timestamp is more than 30 minutes old
        val now = Date()
        // Example: a value saved 31 minutes ago gives 1,860,000 ms, above 30 * 60 * 1000 =
        // 1,800,000, so data reloads and the current time, formatted with the same pattern,
        // replaces it; at 29 minutes nothing happens.
        if (parsed != null && (now.time - parsed.time) > 30 * 60 * 1000) {
            reloadLifecycleData()
            prefs.edit().putString(
                StartupHelper.ws(),
                DateFormatter.formatDate(StartupHelper.fi(), now)
            )
                .apply()
        }
    }

    /**
     * Playback progress (registered in onResume): the mini player shows above the feed's end
     * while a newsletter plays.
     */
    override fun onEvent(eventType: Int, name: String?, data: Any?) {
        // Unlike onResume and the scroll listener, this sets visibility directly without waiting
        // for a layout pass. It returns early when there is no layout manager or no mini player
        // view, and eventType, name and data are ignored.
        val lm = binding?.listView?.layoutManager as LinearLayoutManager? ?: return
        val miniPlayer = Emag.foregroundActivity?.findViewById<View?>(R.id.lay_pgn_foramt) ?: return
        val lastItemVisible = lm.findLastVisibleItemPosition() == lm.itemCount - 1
        miniPlayer.visibility = if (lastItemVisible && ListenManager.isPlaying()) View.VISIBLE else View.GONE
    }

    /**
     * Runs on every scroll step to gate swipe-to-refresh and update the mini player.
     */
    private class ScrollListener(
        private val binding: SwipeRefreshBinding,
        private val fragment: HomeFragment
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false only at the top, so a pull-down refresh can start
            // only there.
            binding.refreshLayout.isEnabled =
                !recyclerView.canScrollVertically(-1) && fragment.refreshEnabled

            val lm = recyclerView.layoutManager as LinearLayoutManager

            val isLastItemVisible =
                lm.findLastVisibleItemPosition() == lm.itemCount - 1
            val appCompatActivity = Emag.foregroundActivity
            val constraintLayout =
                appCompatActivity?.findViewById<View?>(R.id.lay_pgn_foramt) as ConstraintLayout?

            if (isLastItemVisible && ListenManager.isPlaying()) {
                if (constraintLayout != null) {
                    constraintLayout.visibility = View.VISIBLE
                }
            } else {
                // A new listener is added on each scroll callback that is not at the end; each
                // removes itself after its first layout pass.
                if (constraintLayout != null) {
                    constraintLayout.viewTreeObserver?.addOnGlobalLayoutListener(
                        ScrollOnGlobalLayoutListener(constraintLayout)
                    )
                }
            }
        }

        private class ScrollOnGlobalLayoutListener(private val constraintLayout: ConstraintLayout) :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing before hiding makes the listener fire only once.
                constraintLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                constraintLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same one-shot hide as ScrollOnGlobalLayoutListener, used from onResume.
     */
    private class LayoutShowListener(private val constraintLayout: ConstraintLayout) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            constraintLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            constraintLayout.visibility = View.GONE
        }
    }
}
