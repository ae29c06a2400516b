/*
 * Drives a guest's phone sign-up end to end under Robolectric against a local BackendServer, which
 * each test starts and stops after it. The test walks the account tab's form, the SMS code page,
 * the user agreement and its document page. It then checks the session state and the requests the
 * server lists in `served`.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.zenmefen.edergi.ui.widget.PDFPlusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class SignInTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val backend = BackendServer().start()

    @After
    fun stop() = backend.stop()

    /**
     * A guest signs up on the account tab: a short number is refused, a wrong code keeps the
     * guest session, the right one leads to the user agreement, whose document button opens the
     * agreement's PDF and whose confirmation logs in and syncs the account's records.
     */
    @Test
    fun phoneSignUpThroughAgreement() {
        val home = AppDriver.startHome()
        home.binding.navigation.selectedItemId = R.id.menu_signin
        val account = AppDriver.await { AppDriver.shown(home) as? AccountFragment }!!
        val form = account.binding!!
        assertEquals(View.VISIBLE, form.infoLayout.visibility)
        // Eight digits leave the send button disabled; the nine digits below enable it.
        form.phoneInput.setText("32123456")
        assertFalse(form.shareButton.isEnabled)
        form.phoneInput.setText("321234567")
        assertTrue(form.shareButton.isEnabled)
        form.shareButton.performClick()
        assertTrue(AppDriver.idle(8_000) { AppDriver.shown(home) is VerifySmsCodeFragment })
        val verify = AppDriver.shown(home) as VerifySmsCodeFragment
        assertTrue("5321234567" in AppDriver.texts(verify.view))
        val code = backend.lastSmsCode("905321234567")!!
        // A wrong code is made sure to differ from the real one: if the real one is "12345",
        // "54321" is entered instead.
        verify.binding!!.smsView.setEnteredCode(if (code == "12345") "54321" else "12345")
        // After two seconds of idling, the refused code must still leave the guest session in
        // place.
        AppDriver.idle(2_000)
        assertTrue(verify.viewModel.authRepository.guest())
        verify.binding!!.smsView.setEnteredCode(code)
        assertTrue(AppDriver.idle(8_000) { AppDriver.shown(home) is UserAgreementFragment })
        // Ticked, the agreement's document button opens the agreement document (code "A4") and its PDF.
        (AppDriver.shown(home) as UserAgreementFragment).binding!!.apply { checkBox.performClick(); secondaryButton.performClick() }
        val page = AppDriver.await { AppDriver.shown(home) as? DocumentFragment }!!
        assertEquals("Membership agreement", page.view!!.findViewById<TextView>(R.id.document_title)!!.text.toString())
        assertTrue(AppDriver.idle(8_000) { page.view!!.findViewById<PDFPlusView>(R.id.pdfView)!!.pageCount > 0 })
        assertTrue("GET cdn/documents/agreement.pdf" in backend.served)
        home.onBackPressed()
        // Back on the agreement, confirming logs in.
        AppDriver.await { AppDriver.shown(home) as? UserAgreementFragment }!!.binding!!.primaryButton.performClick()
        // The session must leave guest and the bookmark sync must reach the server within ten
        // seconds.
        assertTrue(AppDriver.idle(10_000) { !verify.viewModel.authRepository.guest() && "GET account/bookmark" in backend.served })
        AppDriver.await("the sign-in's requests") { backend.served.containsAll(listOf("POST auth/client/checkbundle", "POST auth/client/fastLogin", "GET account/favorite", "GET account/issuedownload")) }
    }
}
