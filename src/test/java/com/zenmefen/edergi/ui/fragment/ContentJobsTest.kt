package com.zenmefen.edergi.ui.fragment

import android.view.View
import app.startup2.StartupHelper
import app.sync.FetchLotteryAction
import app.ui.action.LotteryBundleAction
import backend.BackendServer
import com.zenmefen.edergi.R
import com.zenmefen.edergi.Screens
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.ActivePromotionsActivity
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment
import com.zenmefen.edergi.ui.fragment.lottery.SuccessfulDialogFragment
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment
import com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment
import entrypoints.EntryPointResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content jobs, each from its screen through the app to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class ContentJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        backend = BackendServer().start()
        home = Screens.home()
    }

    @After
    fun stop() = backend.stop()

    private fun served(part: String) = backend.served.any { part in it }

    private fun shows(text: String, millis: Long = 10_000) =
        Screens.until(millis) { text in Screens.texts(Screens.shown(home).view) }.also {
            if (!it) println("Not shown: $text; on screen:\n" + Screens.texts(Screens.shown(home).view) + "served: " + backend.served)
        }

    @Test
    fun mysteryCardIsDrawnAndConsumed() {
        val page = Screens.open(home, R.id.mysteriousCardFragment)
        assertTrue(Screens.until { served("GET content/client/mystery-card") })
        Screens.idle(2000)
        page.view!!.findViewById<View>(R.id.card_image)!!.performClick()
        assertTrue(Screens.until { served("account/mysteryCard/consume/mc") })
    }

    private fun openLottery(): LotteryDetailFragment {
        // As the lottery banner does: the single lottery fetched, then its page opened.
        val repo = EntryPointResolver.resolveService(Emag, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
        GlobalScope.launch(Dispatchers.IO) { FetchLotteryAction(repo, LotteryBundleAction()).execute(this) }
        assertTrue(Screens.until { Screens.shown(home) is LotteryDetailFragment })
        assertTrue(shows("Win a year of reading"))
        return Screens.shown(home) as LotteryDetailFragment
    }

    @Test
    fun lotteryIsJoinedOnceBothBoxesAreChecked() {
        val page = openLottery().binding!!
        page.firstCheck.isChecked = true
        assertFalse(page.thirdButton.isEnabled)
        page.secondCheck.isChecked = true
        assertTrue(page.thirdButton.isEnabled)
        page.thirdButton.performClick()
        assertTrue(Screens.until { Screens.shown(home) is JoinTheLotteryDialogFragment })
        val form = (Screens.shown(home) as JoinTheLotteryDialogFragment).binding!!
        form.passwordInput.setText("Ada")
        form.emailInput.setText("Short")
        form.submitButton.performClick()
        Screens.idle(500)
        assertEquals(View.VISIBLE, form.errorText.visibility)
        assertEquals(View.VISIBLE, form.titleText.visibility)
        assertFalse(served("account/lottery/join"))
        form.passwordInput.setText("Ada Lovelace")
        form.emailInput.setText("12 Sample Street, Ankara")
        form.submitButton.performClick()
        assertTrue(Screens.until { Screens.shown(home) is SuccessfulDialogFragment })
        val entry = backend.submissions.single { it.first == "account/lottery/join" }.second.asJsonObject
        assertEquals("Ada Lovelace", entry["fullName"].asString)
    }

    @Test
    fun feedbackIsSentOnlyWhenEveryFieldIsValid() {
        val form = (Screens.open(home, R.id.feedbackFragment) as FeedbackFragment).binding!!
        form.submitButton.performClick()
        Screens.idle(500)
        assertEquals(View.VISIBLE, form.firstInputLabel.visibility)
        assertEquals(View.VISIBLE, form.phoneLabel.visibility)
        assertEquals(View.VISIBLE, form.secondInputLabel.visibility)
        assertFalse(served("feedback/client/feedback"))
        form.firstInput.setText("reader@example.org")
        form.phoneInput.setText("321234567")
        form.countryDropdown.setText(StartupHelper.erc())
        form.secondInput.setText("The reader is fine.")
        form.submitButton.performClick()
        assertTrue(Screens.until { served("feedback/client/feedback") })
        val sent = backend.submissions.single { it.first == "feedback/client/feedback" }.second.asJsonObject
        assertEquals("905321234567", sent["phoneNumber"].asString)
    }

    @Test
    fun promotionCodeIsRegisteredAndListedAsActive() {
        val page = Screens.open(home, R.id.registerPromotionFragment) as RegisterPromotionFragment
        page.binding!!.inputField.setText("SPRING24")
        page.binding!!.submitButton.performClick()
        assertTrue(Screens.until { served("promotion/client/promotion/consume") })
        Screens.idle(2000)
        val active = Robolectric.buildActivity(ActivePromotionsActivity::class.java).setup().get()
        assertTrue(Screens.until { "Spring full access" in Screens.texts(active.window.decorView) })
    }
}
