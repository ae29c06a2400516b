package com.zenmefen.edergi.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.crypto.BundleStore
import app.startup2.StartupHelper
import app.content.adapters.BannerAdapter
import app.ui.action.BannerViewHolder
import backend.BackendServer
import com.google.gson.JsonObject
import androidx.fragment.app.DialogFragment
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.AppDriver.await
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment
import com.zenmefen.edergi.ui.fragment.home.HomeFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.home.SearchFragment
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** The catalogue's jobs, each from its screen to the backend stand-in and back (stored data). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class CatalogueJobsTest {
    /**
     * Started fresh for each test over its own store; tests read its served log, one "METHOD path"
     * string per request.
     */
    private lateinit var backend: BackendServer
    /**
     * The activity every test starts from; AppDriver.shown(home) gives the fragment it currently
     * shows.
     */
    private lateinit var home: HomeActivity

    /**
     * The stand-in serves its own store: the sample data with four more home banners, the Science category, a list of two
     * issues, and an article and an interview the store does not hold.
     */
    @Before
    fun start() {
        // A new temporary directory per test, so the banner edit below never touches the files
        // under stubs/backend/data.
        val store = Files.createTempDirectory("store").toFile()
        // listFiles returns null when the directory is absent, so the !! fails at once. copyTo
        // cannot clash here because the new directory starts empty.
        File("stubs/backend/data").listFiles()!!.forEach { it.copyTo(File(store, it.name)) }
        // The four banners go straight after the array's opening bracket, each followed by a
        // comma, so they come before the sample banners. If store.json lacks the exact text
        // "banners":[ nothing is inserted, and the tests that look for c2, i1,i3, r8 or r9 fail.
        File(store, "store.json").run { writeText(readText().replace("\"banners\":[", "\"banners\":[" +
            "{\"id\":\"b3\",\"name\":\"Science\",\"displayOrder\":0,\"image\":\"{base}cdn/images/banners/b3.png\",\"redirectionType\":3,\"redirectValue\":\"c2\"}," +
            "{\"id\":\"b4\",\"name\":\"Two issues\",\"displayOrder\":0,\"image\":\"{base}cdn/images/banners/b4.png\",\"redirectionType\":1,\"redirectValue\":\"i1,i3\"}," +
            "{\"id\":\"b5\",\"name\":\"Gone article\",\"displayOrder\":0,\"image\":\"{base}cdn/images/banners/b5.png\",\"redirectionType\":9,\"redirectValue\":\"r8\"}," +
            "{\"id\":\"b6\",\"name\":\"Gone interview\",\"displayOrder\":0,\"image\":\"{base}cdn/images/banners/b6.png\",\"redirectionType\":10,\"redirectValue\":\"r9\"},")) }
        // The server is started before the activity so the home screen's first requests reach it;
        // start returns the server itself.
        backend = BackendServer(store).start()
        // Launched only once the server is up.
        home = AppDriver.startHome()
    }

    @After
    fun stop() {
        // Each test's start created its own server, so each one is shut down here before the
        // static keys are cleared.
        backend.stop()
        // The sign a horoscope link picks stays in the app's static store: cleared for the next tests.
        listOf(StartupHelper.bas(), StartupHelper.uwg()).forEach { BundleStore.provider.get().extras.remove(it) }
    }

    /**
     * Taps the home page's banner that leads to [value], the page laid out tall enough for its rows to be made and the
     * banners swiped along to it.
     */
    private fun tapBanner(value: String) = await {
        // The whole block runs again on every await round, so the measure and layout pass repeats
        // until the wanted banner row has been made.
        val page = AppDriver.shown(home).requireView()
        // An exact 1000 by 6000 pixel spec gives the home list enough height to create many rows,
        // including the nested banner carousel.
        page.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 1000, 6000)
        // Every view holder in the page, nested lists included, narrowed to banner rows.
        val banners = rows(page).filterIsInstance<BannerViewHolder>()
        // A bound row showing the banner is returned straight away. Otherwise the carousel is
        // scrolled towards it and null is returned, so the next round's layout can make the row.
        // The !! after await fails if the banner never appears.
        banners.firstOrNull { it.banner?.redirectValue == value } ?: null.also {
            // The carousel is found as the parent of the first bound banner's view. With no banner
            // bound yet it is null and nothing scrolls; indexOfFirst gives -1 for a value the
            // adapter lacks, and takeIf drops that.
            val list = banners.firstOrNull()?.itemView?.parent as? RecyclerView
            ((list?.adapter as? BannerAdapter)?.items?.indexOfFirst { (it as? Banner)?.redirectValue == value })?.takeIf { it >= 0 }?.let { list!!.scrollToPosition(it) }
        }
    }!!.itemView.performClick()

    /**
     * Depth-first walk: each child of a RecyclerView adds its own view holder, then its subtree is
     * searched for nested lists. A view that is not a ViewGroup adds nothing.
     */
    private fun rows(v: View): List<RecyclerView.ViewHolder> = (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).flatMap { i -> listOfNotNull((g as? RecyclerView)?.getChildViewHolder(g.getChildAt(i))) + rows(g.getChildAt(i)) } } ?: emptyList()

    /** Lays the list out around [position] and taps that row, as a finger does. */
    private fun RecyclerView.tap(position: Int) {
        // A square 1080 pixel exact spec is used for both width and height.
        val size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // scrollToPosition only marks the target; the measure and layout that follow bind the rows
        // around it, so the holder lookup below can find the row.
        scrollToPosition(position); measure(size, size); layout(0, 0, 1080, 1080)
        // The !! fails if the position was not laid out, for example -1 from an indexOfFirst that
        // found nothing.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A paper link opens the paper's issues; an issue link opens its issue, also when its id parameter is no number. */
    @Test
    fun paperAndIssueLinksOpenTheirIssues() {
        fun link(path: String, query: String) = AppDriver.launch(Intent(StartupHelper.xco(), Uri.parse("edergi://link/$path?$query"))
            .setClass(home, HomeActivity::class.java)) as HomeActivity
        // A paper link carrying p1 under the key from StartupHelper.pp().
        val opened = link(StartupHelper.hqd(), "${StartupHelper.pp()}=p1")
        // The fragment may show before its issue loads, so the wait holds until issue is non-null.
        val page = await { (AppDriver.shown(opened) as? IssuesFragment)?.takeIf { it.issue != null } }!!
        assertEquals("p1", page.issue!!.paperId)
        // The same value i3 is passed under both query keys, and it is not numeric, so the page
        // must still resolve the issue from it.
        val issue = link(StartupHelper.kvh(), "${StartupHelper.ju()}=i3&${StartupHelper.yw()}=i3")
        assertEquals("i3", await { (AppDriver.shown(issue) as? IssuesFragment)?.issue }!!.id)
    }

    @Test
    fun categoryPageListsTheCategorysMagazines() {
        // Banner b3, added in start, redirects to c2.
        tapBanner("c2")
        val page = await { AppDriver.shown(home) as? CategoryFragment }!!
        // The adapter's list may be null or empty before the response arrives, so the wait holds
        // until it has entries.
        val papers = await { page.adapter.papers?.takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Science Monthly"), papers.map { it.name })
        // Matching the served prefix shows that the list came from the server and not from a
        // cache.
        assertTrue(backend.served.any { it.startsWith("GET content/paper") })
    }

    @Test
    fun magazinesOfAChosenCategorySortedAsPicked() {
        // Setting selectedItemId routes through the bottom bar just as a tap on the books tab
        // would.
        home.binding.navigation.selectedItemId = R.id.menu_books
        val page = await { AppDriver.shown(home) as? MagazinesFragment }!!
        // The header's category picker fills in asynchronously; the wait holds until it offers
        // travel, so the later tap has a row to hit.
        val header = await { page.typeAdapter.headlinesController?.takeIf { it.categoryPickerAdapter.categories?.any { c -> c.categoryCode == "travel" } == true } }!!
        // Before any category is picked, the grid must hold both magazines; size > 1 keeps the
        // wait going past a partial list.
        assertEquals(setOf("Science Monthly", "Travel Notes"), await { page.gridAdapter.papers?.map { it.name }?.toSet()?.takeIf { it.size > 1 } })
        // Taps the travel row at its index in the picker's own list.
        header.binding.categoryRecyclerView.tap(header.categoryPickerAdapter.categories!!.indexOfFirst { it.categoryCode == "travel" })
        // The grid reloads after the pick; the wait holds until exactly Travel Notes is listed.
        val papers = await { page.gridAdapter.papers?.takeIf { it.map { p -> p.name } == listOf("Travel Notes") } }!!
        assertEquals(listOf("Travel Notes"), papers.map { it.name })
        // Opens the sort picker, which is shown as a dialog tagged popUp.
        header.binding.orderButton.performClick()
        // The row index is Default's place in allCases, so this relies on the picker listing its
        // rows in allCases order.
        await { (home.supportFragmentManager.findFragmentByTag("popUp") as? DialogFragment)?.view?.findViewById<RecyclerView>(R.id.sortingFilterRecyclerView) }!!
            .tap(GenericMagazineSortType.allCases.indexOf(GenericMagazineSortType.Default))
        // The page's sortType resource must end up holding Default once the pick goes through.
        assertEquals(GenericMagazineSortType.Default, await { page.sortType?.data?.takeIf { it == GenericMagazineSortType.Default } })
    }

    @Test
    fun issuesOfAListShowTheListedIssues() {
        // Banner b4 lists the two issues i1 and i3.
        tapBanner("i1,i3")
        val page = await { AppDriver.shown(home) as? IssuesFragment }!!
        // The pager is only checked once an issue has loaded.
        await { page.issue }
        // One pager page per listed issue: two.
        assertEquals(2, page.binding!!.pagerView.adapter!!.itemCount)
        assertTrue(page.issue!!.id in setOf("i1", "i3"))
    }

    @Test
    fun bannersOfAnArticleAndAnInterviewNoLongerListedOpenNoEmptyArticlePage() {
        // Banner b5 points at article r8, which the store does not hold.
        tapBanner("r8")
        // Banner b6 points at interview r9, also absent. Home is still shown after the first tap,
        // so this banner can be found too.
        tapBanner("r9")
        // The article page must not appear at any point during the five seconds.
        assertFalse(AppDriver.idle(5_000) { AppDriver.shown(home) is ArticleDetailFragment })
        assertTrue(AppDriver.shown(home) is HomeFragment)
    }

    @Test
    fun newspapersTabListsTheNewspapers() {
        // The tab that shows NewspapersFragment.
        home.binding.navigation.selectedItemId = R.id.menu_proposition_subscription
        val page = await { AppDriver.shown(home) as? NewspapersFragment }!!
        // The wait holds until the adapter has a non-empty list.
        val papers = await { page.adapter.papers?.takeIf { it.isNotEmpty() } }!!
        assertTrue(papers.map { it.name }.containsAll(listOf("Morning Daily", "Evening Post")))
    }

    /** Back from the headlines, the page's new view still shows what a pull to refresh brings (a newspaper just published). */
    @Test
    fun newspapersPageBackFromHeadlinesShowsRefreshedPapers() {
        home.binding.navigation.selectedItemId = R.id.menu_proposition_subscription
        // More than two papers are needed because the test later copies the third one, at index 2.
        val page = await { (AppDriver.shown(home) as? NewspapersFragment)?.takeIf { (it.adapter.papers?.size ?: 0) > 2 } }!!
        // The page label leads to the headlines page.
        page.binding!!.pageLabel.performClick()
        // The headlines are seen (their merged PDF shown) before going back.
        await { (AppDriver.shown(home) as? NewspaperHeadlinesFragment)?.binding?.pdfView?.takeIf { it.pageCount > 0 } }!!
        // Going back rebuilds the newspapers page's view while page stays the same fragment
        // object.
        home.onBackPressedDispatcher.onBackPressed()
        // Waits for the new view before the store is edited.
        await { (AppDriver.shown(home) as? NewspapersFragment)?.view }!!
        (BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend) as JsonObject)["papers"].asJsonArray
            .run { add(get(2).deepCopy().asJsonObject.apply { addProperty("id", "p9"); addProperty("name", "Night Herald") }) }
        // Just above, the server's private store field is read by reflection and a deep copy of
        // the third paper, renamed p9 Night Herald, is appended; the copy leaves the original
        // entry untouched. Only a fresh request can return it.
        page.refreshPapers() // what the page's pull to refresh runs
        // Passes only if the refreshed list reaches the adapter that the rebuilt view uses.
        assertTrue(AppDriver.idle(10_000) { page.adapter.papers?.any { it.name == "Night Herald" } == true })
    }

    @Test
    fun headlinesPageShowsTheFirstHeadlinesPageWithItsPaperAndDate() {
        // Opens the newspapers tab.
        home.binding.navigation.selectedItemId = R.id.menu_proposition_subscription
        // The page's carousel button, then the headlines cell that leads the carousel.
        val newspapers = await { (AppDriver.shown(home) as? NewspapersFragment)?.binding?.takeIf { (it.carousel.adapter?.itemCount ?: 0) + (it.itemList.adapter?.itemCount ?: 0) > 1 } }!!
        newspapers.previousButton.performClick()
        // Position 0 of the carousel is the headlines cell.
        newspapers.carousel.tap(0)
        val page = await { AppDriver.shown(home) as? NewspaperHeadlinesFragment }!!
        // The headlines page's first issue, once its resource has data.
        val first = await { page.issuesResource?.data?.firstOrNull() }!!
        val shown = page.binding!!
        // The labels are filled asynchronously, so the wait holds until the first label is
        // non-empty. Then the paper name and the first issue's dateString must show.
        assertEquals(listOf("Morning Daily", first.dateString), await { listOf(shown.pageText.text, shown.titleText.text).map { it.toString() }.takeIf { it[0].isNotEmpty() } })
        // The PDF view must be visible, have pages and sit on its first page, index 0.
        assertTrue(shown.pdfView.visibility == View.VISIBLE && shown.pdfView.pageCount > 0 && shown.pdfView.currentPage == 0)
        // The preview path repeats the issue id: for id X the request is GET
        // cdn/preview/X/X_1.pdf.
        assertTrue(backend.served.containsAll(listOf("GET content/client/issues/newspapers-headlines", "GET cdn/preview/${first.id}/${first.id}_1.pdf")))
    }

    @Test
    fun horoscopeAndInterpretationLinksOpenTheirPages() {
        // Each call launches a fresh HomeActivity with a one-parameter edergi link.
        fun link(path: String, key: String, id: String) = AppDriver.launch(Intent(StartupHelper.xco(), Uri.parse("edergi://link/$path?$key=$id"))
            .setClass(home, HomeActivity::class.java)) as HomeActivity
        // Checked again on every round until the limit: the shown page is laid out 1000 by 6000
        // and its texts are searched for text.
        fun shows(home: HomeActivity, text: String, millis: Long = 10_000) = AppDriver.idle(millis) {
            val page = AppDriver.shown(home).view?.apply {
                // Lays out the shown page tall enough for its list rows to exist.
                measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1000, 6000)
            }
            text in AppDriver.texts(page)
        }
        // Sign link with the value h2.
        val sign = link(StartupHelper.zwx(), StartupHelper.uh(), "h2")
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(sign) is HoroscopeFragment })
        // The absence check gets only 500 ms because it is expected to stay false for its whole
        // limit.
        assertTrue(shows(sign, "Taurus this week") && !shows(sign, "Aries this week", 500))
        // Interpretation link with the value hi3.
        val interpretation = link(StartupHelper.acj(), StartupHelper.uk(), "hi3")
        assertTrue(AppDriver.idle(10_000) { AppDriver.shown(interpretation) is HoroscopeDetailFragment })
        assertTrue(shows(interpretation, "Taurus today."))
    }

    @Test
    fun searchFindsPapersKeepsHistoryAndSaysNotFound() {
        // The home page's search button, once the page's view exists.
        await { AppDriver.shown(home).view?.findViewById<View>(R.id.search_button) }!!.performClick()
        val page = await { AppDriver.shown(home) as? SearchFragment }!!
        val input = page.requireView().findViewById<EditText>(R.id.search_input)!!
        // A query with no matches, run through performSearch directly.
        input.setText("zzz")
        page.performSearch()
        // The empty view must become visible.
        await { page.requireView().findViewById<View>(R.id.empty_view)!!.takeIf { it.visibility == View.VISIBLE } }!!

        input.setText("nature")
        // This time the search runs through the keyboard's search action instead of a direct call.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = page.requireView().findViewById<RecyclerView>(R.id.bottom_list)!!
        // Waits until the result list has rows.
        await { results.adapter?.itemCount?.takeIf { it > 0 } }!!
        results.tap(0)
        // Hilt's EntryPoints gives the app's search repository from the application context.
        val searchRepo = dagger.hilt.EntryPoints.get(Emag.getAppContext(), RepositoryModule.RepositoryModuleInterface::class.java).searchRepo
        // getHistory reports through a callback. h is null until the callback runs, the short idle
        // lets it run, and null or empty keeps await trying.
        val history = await { var h: List<String>? = null; searchRepo.getHistory { h = it.map { r -> r.keyword } }; AppDriver.idle(100); h?.takeIf { it.isNotEmpty() } }!!
        // The history holds the opened result's name, neither typed query.
        assertEquals(listOf("Science Monthly"), history)
        // Opening a search result leads to its issues page.
        assertTrue(await { AppDriver.shown(home) as? IssuesFragment } != null)
    }
}
