/*
 * Drives the subscription flows end to end against a local BackendServer that is started before
 * each test and stopped after it, with remote config defaults cleared so one test's values do not
 * carry over. The helpers walk the UI: all flattens the fragment tree, cards collects issue view
 * holders from laid-out lists, firstButton finds the first button in a view tree, and
 * agreeThenSubscribe steps through an agreement dialog. canRead asks the auth repository whether
 * reading is open, so each test can check that only a reported, submitted purchase opens it.
 */
package com.zenmefen.edergi.managers

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.SubscriptionDialogFragment
import app.issue.list.FavoriteIssueViewHolder
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.AppDriver.await
import com.zenmefen.edergi.AppDriver.repos
import com.zenmefen.edergi.AppDriver.signIn
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.activity.auth.LoginActivity
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment as SubscriptionPrompt

/** Subscribing from the account page: price, agreement, an unpaid store, then a reported purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class SubscriptionTest {
    /**
     * A fresh server is started in setUp for each test; signIn and the served request log both use
     * this instance.
     */
    private lateinit var backend: BackendServer
    @Before fun setUp() { backend = BackendServer().start() }

    // The remote config stand-in is one per process: later tests start without these values.
    @After fun tearDown() {
        backend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /**
     * Returns the auth repository's read permission. The callback's value is polled until it is
     * set, so a null answer counts as not yet answered and keeps the wait going.
     */
    private fun canRead(): Boolean? {
        var answer: Boolean? = null
        repos.authRepo.getCanReadInfo { answer = it }
        await("the read check") { answer != null }
        return answer
    }

    /**
     * Lists each fragment before its child fragments, depth first, so a dialog nested in another
     * fragment's child manager is found; for A holding child B, the result starts A, B.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Collects issue card holders anywhere under this view. A holder is taken only from a
     * RecyclerView's direct children, and every child is also searched in turn; a view that is not
     * a group yields nothing.
     */
    private fun View.cards(): List<FavoriteIssueViewHolder> = (this as? ViewGroup)?.let { g ->
        (0 until g.childCount).flatMap { listOfNotNull((g as? RecyclerView)?.getChildViewHolder(g.getChildAt(it)) as? FavoriteIssueViewHolder) + g.getChildAt(it).cards() }
    }.orEmpty()

    /**
     * Depth-first search for the first MaterialButton: the view itself, otherwise the first child
     * subtree that has one, or null.
     */
    private fun View.firstButton(): MaterialButton? = this as? MaterialButton
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstButton() } }

    /** Subscribe is off screen until the box is ticked and Continue tapped; then it is laid out and its tap is answered (the unpaid store has no product: an alert). */
    private fun agreeThenSubscribe(box: CheckBox, next: View, subscribe: View) {
        // The subscribe button starts hidden, and ticking the box alone must not reveal it.
        assertFalse(subscribe.isShown)
        box.performClick()
        AppDriver.idle(300)
        assertFalse(subscribe.isShown)
        // Only Continue, after the tick, lays the button out with a non-zero size and hides both
        // the box and Continue.
        next.performClick()
        AppDriver.idle(300)
        assertTrue(subscribe.isShown && subscribe.width > 0 && subscribe.height > 0)
        assertFalse(box.isShown || next.isShown)
        // The latest dialog before the tap is kept so the alert can be checked, by identity, to be
        // a new dialog that is showing.
        val before = ShadowDialog.getLatestDialog()
        subscribe.performClick()
        AppDriver.idle(300)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert !== before && alert.isShowing)
        // Closed so the alert is not left open over the rest of the flow.
        alert.dismiss()
    }

    @Test
    fun purchaseFromAccountPageIsSubmittedAndOpensReading() {
        // The price comes from remote config defaults. It shows on the account page as 49,99 and
        // in the purchase dialog with a TL suffix.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_price" to "49,99"))
        val activity = AppDriver.startHome().also { signIn(backend, "5550001122") }
        // The account item of the bottom bar.
        activity.binding.navigation.findViewById<View>(R.id.menu_signin)!!.performClick()
        val fm = activity.supportFragmentManager
        // Searched anew on each call, so the waits see the fragment once it is attached and its
        // binding exists.
        fun account() = fm.all().filterIsInstance<AccountFragment>().firstOrNull()
        await("the subscribe offer") { account()?.binding?.footerLayout?.visibility == View.VISIBLE }
        assertTrue(account()!!.binding!!.titleText.text.contains("49,99"))

        account()!!.binding!!.submitButton.performClick()
        // SubscriptionPrompt is the ui.dialog SubscriptionDialogFragment, a different class from
        // the app.base SubscriptionDialogFragment opened next. The wait needs its view so that
        // requireView does not throw.
        await("the subscription prompt") { fm.fragments.any { it is SubscriptionPrompt && it.view != null } }
        fm.fragments.filterIsInstance<SubscriptionPrompt>().first().requireView().firstButton()!!.performClick()
        await("the purchase dialog") { fm.fragments.any { it is SubscriptionDialogFragment && it.binding != null } }
        // The app.base purchase dialog, whose binding holds the price, the agreement and the
        // buttons.
        val purchase = fm.fragments.filterIsInstance<SubscriptionDialogFragment>().first()
        assertTrue(purchase.binding!!.subtitleText.text.contains("49,99 TL"))
        // The agreement: the template cut between its markers, tokens filled from the account.
        await("the sales agreement") { purchase.binding!!.titleText.text.startsWith("Distance") }
        val account = repos.authRepo.account!!
        // The agreement is dated today in the dd.MM.yyyy pattern of the default locale, so the
        // expected text is built the same way.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        assertEquals("Distance selling contract between the seller and the buyer (${account.email.orEmpty()}, ${account.mobile}), dated $today.",
            purchase.binding!!.titleText.text.trim().toString())
        purchase.binding!!.run {
            // Continue is the secondary button and Restore purchases is the action button, so the
            // primary button is the subscribe button passed below.
            assertEquals(listOf("Continue", "Restore purchases"), listOf(secondaryButton.text.toString(), actionButton.text.toString()))
            agreeThenSubscribe(checkBox, secondaryButton, primaryButton)
        }

        // No store answers here: nothing is bought and reading stays closed.
        assertEquals(false, canRead())
        // After the unanswered subscribe tap, the cached account's subscribed flag stays false,
        // like the read check.
        assertEquals(false, repos.authRepo.account?.subscribed)

        // The store reports a purchase (this test's own call, as the billing client would).
        var succeeded = false
        // The success callback flips this flag, which the wait below polls.
        GoogleTransactionManager.setPurchaseSuccessCallback { succeeded = true }
        // A purchased item with token-1 and the current time, handed over as the billing client's
        // update listener would receive it.
        val bought = Purchase("token-1", Purchase.PurchaseState.PURCHASED, System.currentTimeMillis(), true, true)
        GoogleTransactionManager.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), mutableListOf(bought))
        await("the purchase's submission and read check") { succeeded }
        // The backend logs each request as method and path; the purchase must have been posted to
        // the bulk transaction endpoint.
        assertTrue("POST transaction/transaction/bulk" in backend.served)
        // Both the stored account and a fresh read check now report the subscription.
        assertEquals(true, AuthPrefsService.account.data?.subscribed)
        assertEquals(true, canRead())
    }

    /** A paid issue's read button: a guest's prompt leads to sign-in, a signed-in reader's to the subscription dialog; nothing is bought. */
    @Test
    fun lockedIssueLeadsToSignInThenToSubscriptionDialog() {
        // The same locked issue is opened twice, first as a guest and then signed in, to check
        // which prompt its read button brings up.
        val home = AppDriver.startHome()
        val fm = home.supportFragmentManager
        // The home tab, the home page's card of the paid issue i1 (laid out as on a tall screen), then the issue page's read button.
        fun readLocked(prompt: Class<out Fragment>) {
            // Tapping the home tab first brings the home page back for the second pass.
            home.binding.navigation.findViewById<View>(R.id.menu_home)!!.performClick()
            await {
                // The shown page is measured and laid out at 1000 by 8000 so its lists create
                // child views; a RecyclerView that is not laid out has no children for cards to
                // find. The wait ends on the i1 card's holder.
                AppDriver.shown(home).view?.apply { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 8000) }
                    ?.cards()?.firstOrNull { it.issue?.id == "i1" }
            }!!.itemView.performClick()
            // Waits until the issue page of paper p1 is the one shown.
            val issues = await { (AppDriver.shown(home) as? IssuesFragment)?.takeIf { it.issue?.paperId == "p1" } }!!
            issues.binding!!.downloadButton.performClick()
            // The prompt of the expected class is found anywhere in the fragment tree once its
            // view exists, and its action button is tapped.
            await { fm.all().firstOrNull { prompt.isInstance(it) && it.view != null } }!!.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        }
        readLocked(PreSignupDialogFragment::class.java)
        // The action on a guest's prompt starts the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        signIn(backend, "5550005566")
        // Once signed in, the same button leads to the pre-subscription prompt, whose action opens
        // SubscriptionDialog.
        readLocked(PreSubscriptionDialogFragment::class.java)
        // Reads the text of the dialog's agreement view, or null until the dialog and view are
        // found.
        fun agreement() = fm.all().filterIsInstance<SubscriptionDialog>().firstOrNull()?.view?.findViewById<TextView>(R.id.agreement)?.text
        await("the subscription dialog's agreement") { agreement()?.startsWith("Distance selling contract") == true }
        // The reader's e-mail, number and today's date fill the template's markers.
        val account = repos.authRepo.account!!
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        assertEquals("Distance selling contract between the seller and the buyer (${account.email.orEmpty()}, ${account.mobile}), dated $today.",
            agreement()!!.trim().toString())
        fm.all().filterIsInstance<SubscriptionDialog>().first().requireView().run {
            // The same reveal steps as on the account page, through this dialog's checkbox,
            // Continue button and action button.
            agreeThenSubscribe(findViewById<CheckBox>(R.id.agreement_checkbox)!!, findViewById<View>(R.id.continue_button)!!, findViewById<View>(R.id.action_button)!!)
        }
        // The unpaid store buys nothing, so reading stays closed.
        assertEquals(false, canRead())
    }

    @Test
    fun cancelledOrFailedPurchaseSubmitsNothing() {
        // Signs in without opening the home screen; only the billing callbacks are exercised.
        signIn(backend, "5550003344")
        var failed = 0
        // Counts each failure report from the transaction manager.
        GoogleTransactionManager.setPurchaseFailCallback { failed++ }
        // An OK result without a purchase list is reported as a failure.
        GoogleTransactionManager.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), null)
        // A billing-unavailable result with an empty list is reported as a failure too, which
        // makes two.
        GoogleTransactionManager.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, ""), mutableListOf())
        assertEquals(2, failed)
        // Neither call posted any transaction to the backend.
        assertTrue(backend.served.none { it.startsWith("POST transaction") })
        assertEquals(false, canRead())
    }
}
