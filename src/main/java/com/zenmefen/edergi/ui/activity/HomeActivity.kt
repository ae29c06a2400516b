/*
 * Hosts the bottom-navigation home screen: it inflates the layout, runs a setup action, then
 * routes link intents to tabs, navigation destinations or service fetches, and drives a mini
 * player bar from event-bus callbacks. A link goes through Intent.handleIntent, which matches the
 * URL text, parseQueryParams, which pulls the value, and dispatchDeepLink, which navigates, posts
 * a delayed dialog or fetches data through viewModel.service. The companion's instance is set in
 * onResume and cleared in onDestroy, and NavigationHelper uses it, falling back to the foreground
 * activity's nav host. The account tab's icon and title are recolored from guest state, a stored
 * flag and the account's subscribed value.
 */
package com.zenmefen.edergi.ui.activity

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ForceUpdateManager
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment
import com.zenmefen.edergi.ui.fragment.home.HomeFragment
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BottomNavigationBinding
import app.home.listeners.UpdateDialogFragment
import app.events.EventBusApplication
import app.helpers.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.zenmefen.edergi.utility.Logger
import app.media2.PlaybackDuration
import app.startup2.StartupHelper
import app.crypto.ErrorReporter
import app.content.ui.AccountViewModel
import app.library.callbacks.HomeSetupAction
import com.zenmefen.edergi.managers.ConnectionManager

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), ForceUpdateManager.OnUpdateNeededListener {
    /**
     * Assigned in onCreate before setContentView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomNavigationBinding
    /**
     * Set true by onEvent for the co key; the ncd link branch reads it to choose between firing an
     * event and showing the data-usage prompt.
     */
    var playPending: Boolean = false
    /**
     * Created on first access; in onCreate that access comes after super.onCreate, in the setup
     * call.
     */
    val viewModel: AccountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }
    private val homeFragment = HomeFragment()
    private val magazinesFragment = MagazinesFragment()
    private val newspapersFragment = NewspapersFragment()
    private val accountFragment = AccountFragment()
    private val articlesFragment = ArticlesFragment()
    /**
     * Read by the link branches and by NavigationHelper; any navigation through it before it is
     * assigned throws.
     */
    lateinit var navController: NavController

    /**
     * Copies the incoming configuration with fontScale fixed at 1.0, so sp sizes ignore the system
     * setting: with a user scale of 1.3, a 16sp text stays 16sp instead of 20.8sp.
     */
    override fun attachBaseContext(newBase: Context?) {
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f // Force system font size to be normal
        val wrappedContext = newBase?.createConfigurationContext(configuration)
        super.attachBaseContext(wrappedContext)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Eğer intent içinde parcelable extra varsa, classloader belirleyin
        intent?.extras?.let {
            it.classLoader = HomeActivity::class.java.classLoader
        }

        // savedInstanceState'i bozuk olabilecek durumlara karşı güvenli şekilde okuyun:
        val safeSaved = savedInstanceState?.let { oldBundle ->
            try {
                // Bundle'ı kopyalamaya çalış; bundle parse sırasında bozuksa burada exception fırlayabilir.
                Bundle(oldBundle)
            } catch (e: BadParcelableException) {
                // Bozuk bundle yerine null kullan.
                null
            }
        }

        // Gets the copied bundle, or null when copying failed, in which case fragments and view
        // state start fresh instead of being restored.
        super.onCreate(safeSaved)

        // Inflated before the setup action and handleIntent run, because both reach into binding.
        binding = BottomNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The home screen is set up with a session; offline, it opens without one rather than
        // going back to the splash screen, which would only send it here again.
        HomeSetupAction(this, 5)(viewModel.repository.gotSession() || !ConnectionManager.isConnectedToInternet())
        // The block runs after currentSetup returns: it recolors the account tab, then routes the
        // starting intent, so a cold-start link is handled after setup.
        viewModel.repository.currentSetup().let {
            refreshSubscriptionMenu()
            intent?.handleIntent()
        }
    }

    /**
     * Tears down playback and the xik listener, then clears instance so NavigationHelper falls
     * back to the foreground activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        ListenManager.clearMediaItems()
        ListenManager.stopPlayer()
        EventBusApplication.removeListener(Emag.getAppContext(), this, StartupHelper.xik())
        instance = null
    }

    /**
     * Routes an intent delivered to the running activity; getIntent is not updated by this, and
     * any exception is reported with code 1 instead of escaping.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            viewModel.repository.currentSetup().let {
                intent.handleIntent()
            }
        } catch (e: java.lang.Exception) {
            ErrorReporter.report(1, e, StartupHelper.wxr())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * instance is set on every resume, so NavigationHelper can reach this activity once it has
     * resumed and until it is destroyed.
     */
    override fun onResume() {
        super.onResume()
        instance = this
        Emag.foregroundActivity
            ?.let { ActivityUtils.setLightStatusBar(it) }
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.xik())
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.co())
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.qz())
        EventBusApplication.addListener(Emag.getAppContext(), this, StartupHelper.mss())
    }

    /**
     * Only the qz listener is dropped here; xik is dropped in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        EventBusApplication.removeListener(Emag.getAppContext(), this, StartupHelper.qz())
    }

    /**
     * The received URL is stored in the dialog's version field and the dialog is shown under the
     * jvq tag.
     */
    override fun onUpdateNeeded(updateUrl: String) {
        val dialogFragment = UpdateDialogFragment()
        dialogFragment.version = updateUrl
        dialogFragment.show(supportFragmentManager, StartupHelper.jvq())
    }

    /**
     * A null key is ignored. For xik, a missing or non-PlaybackDuration obj resets the bar to 0 of
     * 0; total 180000 and position 45000 give max 180000f and progress 45000f.
     */
    override fun onEvent(id: Int, key: String?, obj: Any?) {
        val kk = key ?: return
        if (kk.contentEquals(StartupHelper.co())) {
            playPending = true
        }
        if (kk.contentEquals(StartupHelper.xik())) {
            val playbackDuration = obj as? PlaybackDuration
            binding.seekBar.max = (playbackDuration?.totalDuration ?: 0L).toFloat()
            binding.seekBar.setProgress( (playbackDuration?.currentPosition ?: 0L).toFloat())
            binding.titleText.text = ListenManager.getDateTitle()
            // The button shows pause while ListenManager reports playing and play otherwise, read
            // at the moment of the event.
            if (ListenManager.isPlaying) {
                binding.backButton.setImageResource(R.drawable.icon_pause_on_bar)
            } else {
                binding.backButton.setImageResource(R.drawable.icon_play_on_bar)
            }
        }
    }

    /**
     * Prefers the resumed activity's navController; otherwise it looks up the nav host in the
     * foreground activity, and the cast throws if that activity is null or holds no such fragment.
     */
    object NavigationHelper {
        @JvmStatic
        fun navigateTo(destinationId: Int, args: Bundle?) {
            // First check if HomeActivity.instance exists
            instance?.navController?.navigate(destinationId, args, null)
                ?: run {
                    val fragment = Emag.foregroundActivity?.supportFragmentManager
                        ?.findFragmentById(R.id.emagNavHostFragment)
                    (fragment as NavHostFragment).navController.navigate(destinationId, args, null)
                }
        }

        /**
         * Works on the activity's FragmentManager rather than the NavController, does nothing when
         * instance is null, and popBackStack is queued rather than run at once.
         */
        @JvmStatic
        fun clearBackStack() {
            instance?.supportFragmentManager?.apply {
                // Pop the top entry of the back stack
                popBackStack()
            }
        }
    }

    /**
     * Only the xco action is handled. After logging and queuing clearQueue, the URL is matched by
     * substring in a fixed order and the first match wins, so a URL containing both kvh and hqd
     * takes the ju branch.
     */
    private fun Intent.handleIntent() {
        val action: String? = action
        val data: Uri? = data

        // Any other action, null included, ends handling here.
        if (StartupHelper.xco() != action) return
        if (action?.contentEquals(StartupHelper.xco()) != true) return
        Logger.log(9, StartupHelper.jiv(), "LINKING Uri : $data")


        // A null data Uri turns into the text "null" here.
        val urlString = data.toString()

        // Queued before any branch returns, so clearQueue runs 250 ms later on the main thread
        // whatever the link was, even for hjv.
        Handler(Looper.getMainLooper()).postDelayed({ clearQueue(data) }, 250L)

        // An hjv link does nothing beyond the queued clearQueue.
        if (urlString.contains(StartupHelper.hjv())) {
            return
        }

        // In this and the following value branches, a link without the expected query key is
        // consumed without any action.
        if (urlString.contains(StartupHelper.kvh())) {
            val issueValue = parseQueryParams(urlString)[StartupHelper.ju()]
            issueValue?.let {
                dispatchDeepLink(urlString, StartupHelper.ju(), it)
            }
            return
        }

        // hqd links are taken only when xhg is absent; others fall through to later checks.
        if (urlString.contains(StartupHelper.hqd()) && !urlString.contains(StartupHelper.xhg())) {
            val paperValue = parseQueryParams(urlString)[StartupHelper.pp()]
            paperValue?.let {
                dispatchDeepLink(urlString, StartupHelper.pp(), it)
            }
            return
        }

        if (urlString.contains(StartupHelper.cd())) {
            val groupValue = parseQueryParams(urlString)[StartupHelper.cd()]
            groupValue?.let {
                dispatchDeepLink(urlString, StartupHelper.cd(), it)
            }
            return
        }

        // Opens the account tab.
        if (urlString.contains(StartupHelper.bk())) {
            selectSecondaryTab()
            binding.navigation.setSelectedItemId(R.id.menu_signin)
            return
        }

        if (urlString.contains(StartupHelper.tmc())) {
            val categoryValue = parseQueryParams(urlString)[StartupHelper.tc()]
            categoryValue?.let {
                dispatchDeepLink(urlString, StartupHelper.tc(), it)
            }
            return
        }

        // These four branches switch to the home tab before dispatching, so the opened content
        // sits on that tab.
        if (urlString.contains(StartupHelper.zbh())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            val articleValue = parseQueryParams(urlString)[StartupHelper.ab()]
            articleValue?.let {
                dispatchDeepLink(urlString, StartupHelper.ab(), it)
            }
            return
        }

        if (urlString.contains(StartupHelper.qqn())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            val issueListValue = parseQueryParams(urlString)[StartupHelper.cl()]
            issueListValue?.let {
                dispatchDeepLink(urlString, StartupHelper.cl(), it)
            }
            return
        }

        if (urlString.contains(StartupHelper.zwx())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            val horoscopeValue = parseQueryParams(urlString)[StartupHelper.uh()]
            horoscopeValue?.let {
                dispatchDeepLink(urlString, StartupHelper.uh(), it)
            }
            return
        }

        if (urlString.contains(StartupHelper.acj())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            val interpretationValue = parseQueryParams(urlString)[StartupHelper.uk()]
            interpretationValue?.let {
                dispatchDeepLink(urlString, StartupHelper.uk(), it)
            }
            return
        }

        if (urlString.contains(StartupHelper.ncd())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            // Keeps the text before the last aoe and appends "play=s": "A" + aoe + "B" becomes
            // "Aplay=s"; with no aoe, the whole URL gets "play=s" appended.
            val sliUri = Uri.parse(urlString.substringBeforeLast(StartupHelper.aoe()) + "play=s")
            // With playPending set, the Uri is handed on as an sm event; otherwise the data-usage
            // prompt is shown on the main thread.
            if(playPending) {
                EventBusApplication.fireEvent2(Emag.getAppContext(), StartupHelper.sm(), sliUri, 0)
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    showDataUsagePrompt2(sliUri)
                }
            }
            return
        }

        // Guests are sent to the account tab; signed-in users get the reading list on the home
        // tab.
        if (urlString.contains(StartupHelper.hyt())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            if (viewModel.isGuest) {
                selectSecondaryTab()
                return
            }
            selectDefaultTab()
            navController.navigate(R.id.softReadingListFragmentId, null, null)
            return
        }

        if (urlString.contains(StartupHelper.jwz())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            if (viewModel.isGuest) {
                selectSecondaryTab()
                return
            }
            selectDefaultTab()
            navController.navigate(R.id.pdfListFragmentId, null, null)
            return
        }

        // Opens for guests and users alike.
        if (urlString.contains(StartupHelper.nyi())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            selectDefaultTab()
            navController.navigate(R.id.supporterPageFragmentId, null, null)
            return
        }

        // Guests land on the books tab; signed-in users get the gift page.
        if (urlString.contains(StartupHelper.sil())) {
            binding.navigation.setSelectedItemId(R.id.menu_home)
            if (viewModel.isGuest) {
                selectPrimaryTab()
            } else {
                selectDefaultTab()
                navController.navigate(R.id.giveAGiftFragmentId, null, null)
            }
        }
    }

    fun selectPrimaryTab() {
        binding.navigation.setSelectedItemId(R.id.menu_books)
    }

    fun selectSecondaryTab() {
        binding.navigation.setSelectedItemId(R.id.menu_signin)
    }

    // The account tab, where a guest signs in.
    fun selectProfileTab() = selectSecondaryTab()

    fun selectTertiaryTab() {
        binding.navigation.setSelectedItemId(R.id.menu_questions)
    }
    fun selectQuaternaryTab() {
        binding.navigation.setSelectedItemId(R.id.menu_proposition_subscription)
    }

    /**
     * Link branches call this before navController.navigate so the destination opens on the home
     * tab.
     */
    fun selectDefaultTab() {
        binding.navigation.setSelectedItemId(R.id.menu_home)
    }

    /**
     * Returns an empty map on any failure, including a missing split segment, so callers only need
     * a null check on the looked-up value.
     */
    private fun parseQueryParams(url: String): Map<String, String> {
        return try {
            val params = mutableMapOf<String, String>()
            val queryString = when {
                // For dpj URLs the query is taken from the text before the first wvv, then the
                // segment between the first and second cig.
                url.contains(StartupHelper.dpj()) -> {
                    url.split(StartupHelper.wvv())[0].split(StartupHelper.cig())[1]
                }
                // A '?' as the last character counts as no query and gives an empty map.
                url.indexOf('?') != -1 && url.indexOf('?') != url.length - 1 -> {
                    url.substring(url.indexOf('?') + 1)
                }
                else -> return emptyMap()
            }

            // Example: "a?x=1&y=&z=2=3&x=4" gives {x=4, y=""}, because "z=2=3" has three parts and
            // is skipped.
            queryString.split('&').forEach { param ->
                val parts = param.split('=')
                // Only well-formed key=value pairs are taken
                if (parts.size == 2) {
                    // A repeated key keeps its last value; values are stored as-is, without
                    // percent-decoding.
                    params[parts[0]] = parts[1]
                }
            }

            params
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * The key picks the action; a key outside these cases does nothing.
     */
    private fun dispatchDeepLink(url: String, key: String, value: String) {
        when(key) {
            StartupHelper.ju() -> {
                // A missing or non-numeric yw value gives issue id 0; the dialog opens after 1000
                // ms on the main thread.
                val issueId = parseQueryParams(url)[StartupHelper.yw()]?.toIntOrNull() ?: 0
                Handler(Looper.getMainLooper()).postDelayed({
                    showDateChoiceDialog2(issueId, value)
                }, 1000)
            }
            StartupHelper.cl() -> {
                // Only a successful fetch shows the dialog; a failure is silently dropped.
                viewModel.service.fetchIssue(null, null, null) { result ->
                    result.onSuccess { issue -> showIssueDialog2(issue, value) }
                }
            }
            StartupHelper.pp() -> {
                // The paper link opens after 1000 ms on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ openPaperDeeplink2(value) }, 1000)
            }
            StartupHelper.tc() -> {
                viewModel.service.fetchCategory { result -> result.onSuccess { items -> navigateToCategory(items, value) } }
            }
            // Opens the books tab, then the issue list with group type None and the link value.
            StartupHelper.cd() -> {
                selectPrimaryTab()
                val bundle = Bundle().apply {
                    putInt(StartupHelper.ter(), IssueGroupType.None.value)
                    putString(StartupHelper.ops(), value)
                }
                navController.navigate(R.id.issueListFragmentId, bundle, null)
            }
            StartupHelper.uh() -> {
                // A failed horoscope fetch falls back to openRecyclerView; the category,
                // interpretation and article fetches do nothing on failure.
                viewModel.service.fetchHoroscope { result -> result.onSuccess { items -> openHoroscope(items, value) }; result.onFailure { openRecyclerView() } }
            }
            StartupHelper.uk() -> {
                viewModel.service.fetchInterpretation { result -> result.onSuccess { items -> openHoroscopeInterpretation(items, value)} }
            }
            StartupHelper.ab() -> {
                viewModel.service.fetchArticles(ContentSortType.Descending) { result -> result.onSuccess { items -> openArticles(items, value) } }
            }
        }
    }

    /** The mini player's views, shown when something was played. */
    fun initViews() = updateMiniPlayerVisibility()

    /** Handles a link intent (the setup action hands over the starting intent). */
    @JvmName("handleLinkIntent")
    fun handleIntent(intent: Intent?) {
        // A null intent is ignored. JvmName gives this a JVM name different from the private
        // Intent.handleIntent extension, which also compiles to one Intent parameter.
        intent?.handleIntent()
    }

    fun hideMiniPlayer() {
        binding.rootLayout.visibility = View.GONE
    }

    /**
     * The bar shows only if something has played and the bottom nav is visible; hideBottomNav and
     * showBottomNav don't call this, so callers re-run it after changing the nav.
     */
    fun updateMiniPlayerVisibility() {
        val menu = binding.navigation
        if (ListenManager.hasEverPlayed && menu.visibility == View.VISIBLE) {
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    fun hideBottomNav() {
        binding.navigation.visibility = View.GONE
    }

    fun showBottomNav() {
        binding.navigation.visibility = View.VISIBLE
    }

    /**
     * Updates the account item now and again 250 ms later on the main thread.
     */
    fun refreshAccountMenu() {
        val menu = binding.navigation.menu.findItem(R.id.menu_signin)

        Handler(Looper.getMainLooper()).postDelayed({ refreshSubscriptionMenu() }, 250)
        updateMenuItemForSubscription(menu)
    }

    fun refreshSubscriptionMenu() {
        val menu = binding.navigation.menu.findItem(R.id.menu_signin)
        updateMenuItemForSubscription(menu)
    }

    /**
     * Guests always get the sign-in style. Otherwise an int stored under qnd (default 0) is
     * checked: 1 or a subscribed account gives sign-in and carryBlue, 2 gives warning, anything
     * else black; flag 2 with a subscribed account still takes the first case.
     */
    private fun updateMenuItemForSubscription(item: MenuItem) {
        if (viewModel.isGuest) {
            setMenuIcon(R.drawable.icon_signin, item)
            setMenuItemTitle(R.color.carryBlue, item)
        } else {
            val flag = getSharedPreferences(StartupHelper.qnd(), Context.MODE_PRIVATE)
                .getInt(StartupHelper.qnd(), 0)
            val completion: (Boolean) -> Unit = { subscribed ->
                if (flag == 1 || subscribed) {
                    setMenuIcon(R.drawable.icon_signin, item)
                    setMenuItemTitle(R.color.carryBlue, item)
                } else if (flag == 2) {
                    setMenuIcon(R.drawable.ic_ekirtasiye, item)
                    setMenuItemTitle(R.color.warning, item)
                } else {
                    setMenuIcon(R.drawable.ic_epolitika, item)
                    setMenuItemTitle(R.color.black, item)
                }
            }
            // A null account counts as not subscribed.
            val account = viewModel.repository.accountStore.account
            completion(account?.subscribed == true)
        }
    }

    /**
     * The counterpart of applyTransparentStatusBar: on API 30+ the decor fits system windows
     * again, and the controller's show gets the same value 7 that the other hides.
     */
    fun applyLightStatusBar() {
        val binding_ = binding.root
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), true)
        }
        // setFlags only changes bits in the mask, so this clears FLAG_LAYOUT_NO_LIMITS and leaves
        // FLAG_LAYOUT_IN_SCREEN untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val controller: WindowInsetsControllerCompat = when {
            Build.VERSION.SDK_INT >= 35 -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
            else -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
        }

        val style = 7

        controller.show(style)
    }

    // Callers ready the window (system bars hidden) before they navigate to a reader screen.
    fun prepareNavigation() = applyTransparentStatusBar()

    /**
     * On API 30+ content draws behind system bars, NO_LIMITS is set, and the controller hides with
     * value 7 and behavior 1.
     */
    fun applyTransparentStatusBar() {
        val binding_ = binding.root
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val controller: WindowInsetsControllerCompat = when {
            Build.VERSION.SDK_INT >= 35 -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
            else -> {
                WindowInsetsControllerCompat(
                    window,
                    binding_
                )
            }
        }

        val style = 7
        controller.hide(style)
        controller.systemBarsBehavior = 1
    }

    private fun setMenuIcon(iconId: Int, menuItem: MenuItem) {
        // Loaded through the application context, so theme attributes resolve against the app
        // theme rather than this activity's.
        val drawable = ContextCompat.getDrawable(Emag.getAppContext(), iconId)
        menuItem.icon = drawable
    }

    /**
     * Uses kki text, or zvn for guests, colored over its full length; size 0 and a null family
     * leave the item's own size and font.
     */
    private fun setMenuItemTitle(colorResId: Int, menuItem: MenuItem) {
        val title = StartupHelper.kki()
        var titleS = SpannableString(title)
        if (viewModel.isGuest) {
            val titleGuest = StartupHelper.zvn()
            titleS = SpannableString(titleGuest)
        }
        val color = ContextCompat.getColorStateList(binding.root.context, colorResId)
        val textAppearanceSpan = TextAppearanceSpan(null, Typeface.NORMAL, 0, color, null)
        titleS.setSpan(textAppearanceSpan, 0, titleS.length, 0)
        menuItem.title = titleS
    }

    /**
     * Forwards to NavigationHelper, as do the companion's navigateTo and navigate.
     */
    object HomeActivityCompanion {
        fun navigateTo(destinationId: Int, args: Bundle?) = NavigationHelper.navigateTo(destinationId, args)
    }

    companion object {

        @JvmField
        var instance: HomeActivity? = null

        fun clearBackStack() = NavigationHelper.clearBackStack()

        fun navigateTo(destinationId: Int, args: Bundle?) = NavigationHelper.navigateTo(destinationId, args)

        /**
         * Same as navigateTo, with args defaulting to null.
         */
        fun navigate(destinationId: Int, args: Bundle? = null) = NavigationHelper.navigateTo(destinationId, args)
    }

}
