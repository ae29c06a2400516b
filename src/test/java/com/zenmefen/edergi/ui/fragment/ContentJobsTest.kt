/*
 * Robolectric tests that walk the app's content features against a local BackendServer with its
 * default store: mystery card, lottery, feedback, promotions, articles and shares, interviews,
 * horoscopes, discover and surveys. Each test gets a new server and HomeActivity, and most sign in
 * with the same phone number through AppDriver.signIn. Pages are read and driven through the view
 * tree. shows lays the page out tall and looks for a text, find and tap locate a text and click
 * its nearest clickable ancestor, and row and more pick view holders out of nested lists.
 * Assertions cover the fragments shown, the server's served log, its submission bodies and its
 * user records. stop removes three BundleStore keys so later tests start clean.
 */
package com.zenmefen.edergi.ui.fragment

import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.BundleStore
import app.startup2.StartupHelper
import app.base.CallbackDialogFragment
import app.base.InfoDialogFragment
import app.base.MysteryCardDialog
import app.ui.action.BannerViewHolder
import backend.BackendServer
import com.zenmefen.edergi.R
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.BannerRedirectionType
import com.zenmefen.edergi.ui.fragment.sort.GenericContentSortTypePickerFragment
import com.zenmefen.edergi.ui.viewholders.papers.ContentsHeaderHolder
import horoscopesection.HoroscopeContainerViewHolder
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment
import com.zenmefen.edergi.ui.fragment.discover.ColorOfTheDayFragment
import android.widget.TextView
import com.zenmefen.edergi.ui.fragment.discover.DiscoverFragment
import com.zenmefen.edergi.ui.fragment.home.HomeFragment
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment
import com.zenmefen.edergi.ui.fragment.profile.SurveySerieFragment
import com.zenmefen.edergi.ui.fragment.profile.ProfileFragment
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment
import app.discover.DiscoverHolder
import app.holder.ContentLoadingViewHolder
import reader.SurveyQuestionView
import viewholder.SurveyOptionViewHolder
import com.zenmefen.edergi.ui.activity.ActivePromotionsActivity
import com.zenmefen.edergi.ui.activity.ArticleDetailActivity
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment
import com.zenmefen.edergi.ui.fragment.lottery.SuccessfulDialogFragment
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment
import com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The content jobs, each from its screen through the app to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class ContentJobsTest {
    /**
     * A new server for each test, over its own default data.
     */
    private lateinit var backend: BackendServer
    /**
     * The activity all tests drive; its shown fragment is the page being checked.
     */
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        // Started without a directory, unlike the catalogue tests.
        backend = BackendServer().start()
        home = AppDriver.startHome()
    }

    @After
    fun stop() {
        // Each test's server is shut down before the static keys are cleared.
        backend.stop()
        // The sign the horoscope test picks stays in the app's static store: cleared for the next tests.
        listOf(StartupHelper.bas(), StartupHelper.uwg(), StartupHelper.horoscopeIdKey()).forEach { BundleStore.provider.get().extras.remove(it) }
    }

    /**
     * A substring match against each logged request, so a path fragment is enough whether or not
     * the method prefix is included.
     */
    private fun served(part: String) = backend.served.any { part in it }

    /** Whether [text] shows on the page, laid out tall enough for its lists' rows to be made. */
    private fun shows(text: String, millis: Long = 10_000) = AppDriver.idle(millis) {
        // The view is null before the shown fragment has one; the measure and layout steps are
        // then skipped.
        val page = AppDriver.shown(home).view
        // Repeated on every check so rows made by late data are laid out too; 1000 by 6000 exact
        // leaves room for long lists.
        page?.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        page?.layout(0, 0, 1000, 6000)
        text in AppDriver.texts(page)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun mysteryCardIsDrawnAndConsumed() {
        // The mystery card is loaded and consumed for a signed-in account.
        AppDriver.signIn(backend, "905321234567")
        // The home page's discover section's mystery card.
        assertTrue(shows("Mystery card"))
        // Opens the card through its home row, as a reader would.
        tap("Mystery card")
        val page = AppDriver.await { AppDriver.shown(home) as? MysteriousCardFragment }!!
        // The card page fetches its card from the server before the wheel can be used.
        assertTrue(AppDriver.idle(10_000) { served("GET content/client/mystery-card") })
        // Two seconds for the page to settle before it is touched.
        AppDriver.idle(2000)
        // On a phone-sized screen: a touch let go on the wheel's shown part turns it; then the
        // result button shows within the window and is tapped.
        val wheel = page.binding!!.wheel!!
        // Window coordinates, since the touch is dispatched from the decor view.
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        // Down and up share one timestamp, so the two events form a tap rather than a hold.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The touch lands at three quarters of the wheel's width and half its height; a wheel
            // at x = 20 with width 320 is touched at x = 260. Going through the decor view lets
            // normal touch routing deliver it.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + wheel.width * 0.75f, at[1] + wheel.height / 2f, 0))
        // The wheel's own result button, which it shows after turning.
        val result = wheel.resultButton!!
        assertTrue(AppDriver.idle(5_000) { result.visibility == View.VISIBLE })
        // A new layout pass with the button visible, then time for it to finish.
        page.requireView().requestLayout()
        AppDriver.idle(500)
        result.getLocationInWindow(at)
        // The button must have a height and lie wholly within the window: its top at or below 0
        // and its bottom at or above the decor view's height.
        assertTrue(result.height > 0 && at[1] >= 0 && at[1] + result.height <= home.window.decorView.height)
        result.performClick()
        // Tapping the result consumes the card on the server.
        assertTrue(AppDriver.idle(10_000) { served("account/mysteryCard/consume/mc") })
        // The dialog shown for the drawn card shares the page's card.
        val dialog = AppDriver.await { home.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? MysteryCardDialog } }!!
        // The dialog gets half a second before its fourth action button, the share, is tapped.
        val sent = sharedImage { AppDriver.idle(500); dialog.requireView().findViewById<View>(R.id.action_button_4)!!.performClick() }
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared card travels as a Uri among the send intent's extras.
        assertTrue(sent.extras!!.keySet().any { sent.extras!!.get(it) is Uri })
    }

    /**
     * Collects view holders depth-first, nested lists included, as in the catalogue tests.
     */
    private fun rows(v: View): List<RecyclerView.ViewHolder> = (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).flatMap { i -> listOfNotNull((g as? RecyclerView)?.getChildViewHolder(g.getChildAt(i))) + rows(g.getChildAt(i)) } } ?: emptyList()

    /** The first row of type [T] that [pick] takes among the page's lists, laid out tall. */
    private inline fun <reified T : RecyclerView.ViewHolder> row(crossinline pick: (T) -> Boolean = { true }): T =
        AppDriver.await(10_000) { shows("", 0); rows(AppDriver.shown(home).requireView()).filterIsInstance<T>().firstOrNull(pick) }!!

    /**
     * Signs in first, then opens the lottery through the home banner whose redirection type is
     * Lottery.
     */
    private fun openLottery(): LotteryDetailFragment {
        AppDriver.signIn(backend, "905321234567")
        row<BannerViewHolder> { it.banner?.redirectionType == BannerRedirectionType.Lottery }.itemView.performClick()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is LotteryDetailFragment })
        // The lottery's title text confirms the page has its data.
        assertTrue(shows("Win a year of reading"))
        // Returned so that tests can drive the page's checkboxes and button.
        return AppDriver.shown(home) as LotteryDetailFragment
    }

    /** Taps the "more" button of the home page's section that [T] holds. */
    private inline fun <reified T : RecyclerView.ViewHolder> more() = row<T>().itemView.findViewById<View>(R.id.more_button)!!.performClick()

    /** The signed-in reader's account tab, tapped in the bottom bar, once the row showing [text] is on it. */
    private fun account(text: String) {
        // Signs in so that the account tab shows the signed-in rows.
        AppDriver.signIn(backend, "905321234567")
        home.binding.navigation.findViewById<View>(R.id.menu_signin)!!.performClick()
        assertTrue(shows(text))
    }

    @Test
    fun lotteryIsJoinedOnceBothBoxesAreChecked() {
        // Opens the lottery's page and keeps its binding.
        val page = openLottery().binding!!
        page.firstCheck.isChecked = true
        // One checked box is not enough to enable the join button.
        assertFalse(page.thirdButton.isEnabled)
        page.secondCheck.isChecked = true
        // Both boxes checked enable it.
        assertTrue(page.thirdButton.isEnabled)
        page.thirdButton.performClick()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is JoinTheLotteryDialogFragment })
        val form = (AppDriver.shown(home) as JoinTheLotteryDialogFragment).binding!!
        // First attempt, with values the form is expected to refuse.
        form.passwordInput.setText("Ada")
        form.emailInput.setText("Short")
        form.submitButton.performClick()
        AppDriver.idle(500)
        // The refused form shows its error and title texts.
        assertEquals(View.VISIBLE, form.errorText.visibility)
        assertEquals(View.VISIBLE, form.titleText.visibility)
        // A refused form sends nothing to the server.
        assertFalse(served("account/lottery/join"))
        // Second attempt, with values the form accepts.
        form.passwordInput.setText("Ada Lovelace")
        form.emailInput.setText("12 Sample Street, Ankara")
        form.submitButton.performClick()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is SuccessfulDialogFragment })
        // single also proves the refused attempt sent no request: exactly one join body was
        // received, and it is read as JSON.
        val entry = backend.submissions.single { it.first == "account/lottery/join" }.second.asJsonObject
        // The full name sent is the text typed into passwordInput.
        assertEquals("Ada Lovelace", entry["fullName"].asString)
    }

    @Test
    fun feedbackIsSentOnlyWhenEveryFieldIsValid() {
        // Waits for the account row before tapping it.
        account("Öneri Şikayet Bildir")
        tap("Öneri Şikayet Bildir")
        val form = AppDriver.await { AppDriver.shown(home) as? FeedbackFragment }!!.binding!!
        // Submitting the empty form must flag all three fields.
        form.submitButton.performClick()
        AppDriver.idle(500)
        assertEquals(View.VISIBLE, form.firstInputLabel.visibility)
        assertEquals(View.VISIBLE, form.phoneLabel.visibility)
        assertEquals(View.VISIBLE, form.secondInputLabel.visibility)
        // An invalid form sends nothing.
        assertFalse(served("feedback/client/feedback"))
        form.firstInput.setText("reader@example.org")
        form.phoneInput.setText("321234567")
        // The country is chosen by the text from StartupHelper.erc().
        form.countryDropdown.setText(StartupHelper.erc())
        // All four fields are now filled.
        form.secondInput.setText("The reader is fine.")
        form.submitButton.performClick()
        // This submission reaches the server.
        assertTrue(AppDriver.idle(10_000) { served("feedback/client/feedback") })
        val sent = backend.submissions.single { it.first == "feedback/client/feedback" }.second.asJsonObject
        // The nine typed digits 321234567 must arrive as 905321234567, the same number the tests
        // sign in with.
        assertEquals("905321234567", sent["phoneNumber"].asString)
    }

    @Test
    fun promotionCodeIsRegisteredAndListedAsActive() {
        // The account page's promotions row.
        account("Promosyonlar")
        // Opens the promotion code page from the account tab.
        tap("Promosyonlar")
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is RegisterPromotionFragment })
        val page = AppDriver.shown(home) as RegisterPromotionFragment
        // A code past its end date is refused: the page shows its refusal dialog.
        page.binding!!.inputField.setText("WINTER23")
        page.binding!!.submitButton.performClick()
        // The refusal is shown in a CallbackDialogFragment.
        val refusal = AppDriver.await { home.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? CallbackDialogFragment } }!!
        assertTrue(AppDriver.idle(5_000) { "This promotion code could not be applied." in AppDriver.texts(refusal.view) })
        // The dialogs' windows are transparent: their layouts draw an opaque background behind the line.
        assertEquals(PixelFormat.OPAQUE, refusal.requireView().background?.opacity)
        // A valid code this time.
        page.binding!!.inputField.setText("SPRING24")
        page.binding!!.submitButton.performClick()
        // The server's records for the signed-in account must gain a promotion; the label names
        // what the wait is for.
        AppDriver.await("the code kept") { backend.userRecords(AppDriver.repos.authRepo.account!!.id)["promotions"].asJsonArray.size() > 0 }
        // Exactly one promotion is stored, with id pr1.
        assertEquals(listOf("pr1"), backend.userRecords(AppDriver.repos.authRepo.account!!.id)["promotions"].asJsonArray.map { it.asJsonObject["promotionId"].asString })
        // The success message comes in an InfoDialogFragment.
        val applied = AppDriver.await { home.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? InfoDialogFragment } }!!
        assertTrue(AppDriver.idle(5_000) { "Your promotion code has been applied." in AppDriver.texts(applied.view) })
        assertEquals(PixelFormat.OPAQUE, applied.requireView().background?.opacity)
        // Lets the dialog and the saved state settle before the next activity starts.
        AppDriver.idle(2000)
        // Nothing in the program starts PromotionsActivity, the only way to the active list: built directly.
        val active = Robolectric.buildActivity(ActivePromotionsActivity::class.java).setup().get()
        // The registered promotion must show in the active list.
        assertTrue(AppDriver.idle(10_000) { "Spring full access" in AppDriver.texts(active.window.decorView) })
    }

    /** The first text view on the page showing [text]. */
    private fun find(text: String, v: View = AppDriver.shown(home).requireView()): View? = if (v is TextView && text in v.text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(text, g.getChildAt(it)) } }

    /** Whether [text] shows on the page as the window lays it out: with a size, its top within the window. */
    private fun onFirstScreen(text: String): Boolean {
        // Unlike shows, this lets the window lay the page out at its real size.
        AppDriver.shown(home).requireView().requestLayout()
        AppDriver.idle(500)
        // A text not found counts as not on the first screen.
        val view = find(text) ?: return false
        // The view needs a size and a top above the window's bottom edge; only the top is checked,
        // not the bottom.
        return view.width > 0 && view.height > 0 && IntArray(2).also { view.getLocationInWindow(it) }[1] < home.window.decorView.height
    }

    /** Taps the row showing [text] on the page, as a reader does. */
    private fun tap(text: String) {
        // Text views seldom carry the listener themselves.
        var row = find(text)
        // Climbs from the text to the first ancestor with a click listener, which is usually the
        // list row.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        // The !! fails when neither the text nor any ancestor is clickable.
        row!!.performClick()
    }

    @Test
    fun articleDetailShowsRelatedArticlesAndReportsTheView() {
        // Signs in and opens the tab that lists the article cards.
        AppDriver.signIn(backend, "905321234567")
        // The tab whose cards carry the articles' headers.
        home.binding.navigation.selectedItemId = R.id.menu_questions
        // The cards' titles are the articles' headers.
        assertTrue(shows("Spring night skies") && shows("Small-town travels"))
        // Opens the first article from its card.
        tap("Spring night skies")
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is ArticleDetailFragment })
        // The detail page shows its own header and a related article, Forest walks.
        assertTrue(shows("Spring night skies") && shows("Forest walks"))
        // Opening the article reports a view to the server.
        assertTrue(AppDriver.idle(10_000) { served("analytics/submission/article-view") })
        // Its button leads where the article redirects: the Science category's page and its magazine.
        (AppDriver.shown(home) as ArticleDetailFragment).binding!!.loadMoreButton.performClick()
        // The category page must show and list the Science magazine.
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is CategoryFragment } && shows("Science Monthly"))
    }

    /** The article screen's redirect to an issue's page opens the issue on that page, marked a redirection as its redirect to an issue is. */
    @Test
    fun articleScreenRedirectToAnIssuePageIsMarkedARedirection() {
        // Built by hand: an article redirecting to issue i1 at page 3 with no views yet.
        val article = Article(id = "r1", type = ArticleType.Article, redirectionType = ArticleRedirectionType.IssuePage, redirectionIssueId = "i1", redirectionIssuePage = 3, viewCount = 0)
        // The component injects no repositories into this screen: given here as it would.
        val screen = Robolectric.buildActivity(ArticleDetailActivity::class.java, Intent().putExtra("article", article)).also {
            // Set inside also, before setup runs onCreate, so the screen has its repositories when
            // it starts.
            it.get().apply { content = AppDriver.repos.contentRepo; analytics = AppDriver.repos.analyticsRepository; analyticsRepo = analytics }
        }.setup().get()
        // Calls the click handler directly with the redirect button as its view.
        screen.redirectClick(screen.findViewById<View>(R.id.redirect_button)!!)
        // The activity the screen asked to start, as recorded by Robolectric.
        val opened = shadowOf(screen).nextStartedActivity
        // Expects queryId i1, page 3 and the redirection flag true. The defaults 0 and false make
        // a missing extra fail the check.
        assertEquals(listOf("i1", 3, true), listOf(opened.getStringExtra("queryId"), opened.getIntExtra("redirectionIssuePage", 0), opened.getBooleanExtra("isRedirectionPage", false)))
    }

    /** The share the app sends (a chooser around ACTION_SEND with the captured card), once [tapShare] runs. */
    private fun sharedImage(tapShare: () -> Unit): Intent {
        // The application's shadow records every activity start.
        val app = shadowOf(home.application)
        // Drains earlier starts so the chooser found below can only come from tapShare.
        while (app.nextStartedActivity != null) Unit
        tapShare()
        // Waits for a chooser intent, passing over any other starts.
        val chooser = AppDriver.await { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }!!
        // The chooser wraps the real send intent in EXTRA_INTENT.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun articleInterviewAndColourCardSharesSendTheCapturedCard() {
        // Signs in, then shares an article and an interview in turn.
        AppDriver.signIn(backend, "905321234567")
        // One article and one interview, each opened from its home card.
        for (title in listOf("Three small towns", "An astronomer's day")) {
            assertTrue(shows(title))
            tap(title)
            val detail = AppDriver.await { AppDriver.shown(home) as? ArticleDetailFragment }!!
            // Half a second before the tap, then the share intent that the chooser carries.
            val sent = sharedImage { AppDriver.idle(500); detail.binding!!.primaryButton.performClick() }
            assertEquals(Intent.ACTION_SEND, sent.action)
            // The captured card travels as a Uri extra.
            assertTrue(sent.extras!!.keySet().any { sent.extras!!.get(it) is Uri })
            // Back to home before the next title is looked for.
            home.onBackPressedDispatcher.onBackPressed()
            AppDriver.await { AppDriver.shown(home) as? HomeFragment }
        }
        // Then the colour of the day, from its home row.
        assertTrue(shows("Colour of the day"))
        tap("Colour of the day")
        val colour = AppDriver.await { AppDriver.shown(home) as? ColorOfTheDayFragment }!!
        // The page shows one of three possible readings, so any of them passes.
        assertTrue(shows("A day for courage.") || shows("A calm day.") || shows("Something grows."))
        // The colour page's share needs no wait before its tap.
        val sent = sharedImage { colour.binding!!.actionButton.performClick() }
        assertEquals(Intent.ACTION_SEND, sent.action)
    }

    @Test
    fun interviewAndInterpretationRowsShowTheirText() {
        // The interviews section's more button.
        more<ContentLoadingViewHolder>()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is InterviewsFragment })
        assertTrue(shows("Talking to a biologist"))
        // Back to home before the horoscope section is used.
        home.onBackPressedDispatcher.onBackPressed()
        AppDriver.await { AppDriver.shown(home) as? HomeFragment }
        // The horoscope section's more button.
        more<HoroscopeContainerViewHolder>()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is HoroscopeFragment })
        assertTrue(shows("Aries this week"))
    }

    @Test
    fun interviewSortPickerComesBackAfterARotation() {
        // Opens the interviews page from its home section.
        more<ContentLoadingViewHolder>()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is InterviewsFragment })
        // The list header's order button opens the sort picker tagged popUp.
        row<ContentsHeaderHolder>().itemView.findViewById<View>(R.id.order_button)!!.performClick()
        AppDriver.await { home.supportFragmentManager.findFragmentByTag("popUp") }!!
        // Destroys and rebuilds the activity, as a rotation does.
        home.recreate()
        // The check looks at the new HomeActivity instance, not home, and needs the picker
        // restored there under the same tag.
        assertTrue(AppDriver.idle(10_000) { HomeActivity.instance?.takeIf { it !== home }?.supportFragmentManager?.findFragmentByTag("popUp") is GenericContentSortTypePickerFragment })
    }

    @Test
    fun horoscopeSignIsPickedAndItsInterpretationOpensAndIsCounted() {
        // Signs in before opening the horoscope section.
        AppDriver.signIn(backend, "905321234567")
        // The home page's horoscope section's "more" button.
        more<HoroscopeContainerViewHolder>()
        // The sign carousel page.
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is HoroscopeFragment })
        // Before any pick, Aries' reading is shown.
        assertTrue(shows("Gemini") && shows("Aries this week"))
        // Picks Taurus from the carousel.
        tap("Taurus")
        // The reading switches to Taurus, and Aries' is gone within half a second.
        assertTrue(shows("Taurus this week") && !shows("Aries this week", 500))
        // The sign's reading and the header's headlines button are on the first screen, below the carousel.
        assertTrue(onFirstScreen("Taurus this week") && onFirstScreen("Headlines"))
        // Lays the whole page out again, as the other steps read it, before the tap below.
        shows("Taurus this week")
        // Opens Taurus' weekly interpretation.
        tap("Taurus this week")
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is HoroscopeDetailFragment })
        // The detail page shows the reading.
        assertTrue(shows("Taurus this week."))
        // and a related card.
        assertTrue(shows("Taurus today"))
        // This first view is counted and shown as a view count.
        assertEquals("Views: 1", (AppDriver.shown(home) as HoroscopeDetailFragment).binding!!.viewCount.text.toString())
        // The related card's text has room beside its thumbnail; the reading lies under the sign's image on the first screen.
        assertTrue(find("Taurus today")!!.height > 0)
        // The reading itself must be on the first screen.
        assertTrue(onFirstScreen("Taurus this week."))
        // Opening the interpretation reports a view to the server.
        assertTrue(AppDriver.idle(10_000) { served("analytics/submission/horoscope-interpretation-view") })
        // Back from the detail page.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is HoroscopeFragment })
        // The Taurus pick is still in effect on the sign page.
        assertTrue(shows("Taurus this week") && !shows("Aries this week", 500))
    }

    @Test
    fun homeSignOpensItsInterpretationWithRelatedOnes() {
        // Signs in before looking at the home page's signs.
        AppDriver.signIn(backend, "905321234567")
        // The signs appear on the home page.
        assertTrue(shows("Taurus"))
        // A sign's tap opens its newest weekly interpretation: the signs show before the section has them.
        row<HoroscopeContainerViewHolder> { it.adapter.interpretations?.isNotEmpty() == true }
        // Taurus is tapped only once the section's row has interpretations to open.
        tap("Taurus")
        // The tap opens Taurus' interpretation.
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is HoroscopeDetailFragment })
        assertTrue(shows("Taurus this week.") && shows("Taurus today"))
        // The interpretation opened is hi5, whose related list is requested.
        assertTrue(served("GET content/client/horoscope/interpretations/hi5/related"))
    }

    @Test
    fun discoverColourCardOpensTheColourOfTheDay() {
        // Signs in before opening the discover section.
        AppDriver.signIn(backend, "905321234567")
        // The discover section's more button.
        more<DiscoverHolder>()
        val discover = AppDriver.await { AppDriver.shown(home) as? DiscoverFragment }!!
        val list = discover.binding!!.listView
        // Waits until the discover list has rows.
        assertTrue(AppDriver.idle(10_000) { (list.adapter?.itemCount ?: 0) > 0 })
        // A spec of 0 means unspecified size and no limit; the layout then gives the list 1000 by
        // 2000, so the row at position 0 is made.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The first discover card is the colour card.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The colour card opens the colour of the day.
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(home) is ColorOfTheDayFragment })
        // Any of the three readings passes.
        assertTrue(shows("A day for courage.") || shows("A calm day.") || shows("Something grows."))
    }

    @Test
    fun surveyAnswerIsSent() {
        // The account tab's profile row, then the profile page's first survey question card.
        account("Profilimi Düzenle")
        // Opens the profile page from its account row.
        tap("Profilimi Düzenle")
        AppDriver.await { AppDriver.shown(home) as? ProfileFragment }
        // The profile page's first survey card.
        assertTrue(shows("What do you read most?"))
        // Tapping the card opens its question series.
        tap("What do you read most?")
        val page = AppDriver.await { AppDriver.shown(home) as? SurveySerieFragment }!!
        // Depth-first search for the first SurveyQuestionView under a view.
        fun find(v: View): SurveyQuestionView? = v as? SurveyQuestionView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Waits until the question view has been added to the page.
        val shown = AppDriver.await { find(page.requireView()) }!!
        val options = shown.binding.recyclerView
        // Unspecified measure, then a 1000 by 1000 layout, so the option rows exist.
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        (options.findViewHolderForAdapterPosition(1) as SurveyOptionViewHolder).binding.actionButton.performClick()
        // Sends the answer with the second option, at position 1, selected.
        shown.binding.actionButton.performClick()
        // The answer reaches the server for question q1.
        assertTrue(AppDriver.idle(10_000) { served("survey/client/surveyquestion/q1/answer") })
        val sent = backend.submissions.single { it.first.endsWith("q1/answer") }.second.asJsonObject
        // The single option id sent must be o2, the option at position 1.
        assertEquals("o2", sent["optionIds"].asJsonArray.single().asString)
    }
}
