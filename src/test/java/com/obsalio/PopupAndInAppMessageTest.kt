/*
 * Push-driven UI tests on a resumed activity. The first test covers a popup with two buttons, a
 * non-cancelable force-update dialog that keeps other popups from showing, and an in-app message
 * whose tap opens its deep link and reports two events. The second sends a review push through
 * NMFirebaseService. It waits for the logged request failure, then calls ReviewFailureHandler
 * directly and expects an "inAppReview" log event. t supplies the activity, pushes and received
 * events.
 */
package com.obsalio

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.media3.session.ReviewFailureHandler
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.nmfcm.NMFirebaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupAndInAppMessageTest {
    private val t = PushTestSupport()

    @After
    fun tearDown() = t.stop()

    @Test
    fun popupsForceUpdateAndInAppMessagesShowOnTheResumedActivity() {
        t.start()
        val activity = t.resumeActivity()
        Obsalio.enablePopupPresentation()

        // A type 3 popup: the button with a deep link ends up as positive and "Later" as negative.
        t.push("""{"pid":"31","pt":3,"act":{"at":4,"t":"Hello","m":"World","btns":[{"t":"Go","act":{"at":2,"dl":"edergi://popup"}},{"t":"Later"}]}}""")
        t.waitFor("popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Later", popup.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button's deep link is started from the resumed activity.
        assertEquals("edergi://popup", shadowOf(activity).nextStartedActivity.dataString)

        t.push("""{"pid":"32","pt":13,"act":{"at":4,"t":"Update","btns":[{"t":"Update","act":{"at":7}}]}}""")
        // Waits for a new latest dialog, the type 13 push.
        t.waitFor("force update") { ShadowDialog.getLatestDialog() !== popup }
        val forceUpdate = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(forceUpdate).isCancelable)
        // While the force update is up, other popups are skipped.
        t.push("""{"pid":"33","pt":3,"act":{"at":4,"t":"Skipped"}}""")
        t.push("""{"pid":"34","piid":"340","pt":10,"ima":{"t":"Title","x":"Text"},"act":{"at":2,"dl":"edergi://message"}}""")
        t.waitFor("in-app message") { NMSDKModule.getInAppMessageManager().isInAppMessageShowing() }
        // The latest dialog is still the force update, so the type 3 push did not show.
        assertSame(forceUpdate, ShadowDialog.getLatestDialog())

        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        // The in-app message is the last child of the content view.
        content.getChildAt(content.childCount - 1).performClick()
        assertEquals("edergi://message", shadowOf(activity).nextStartedActivity.dataString)
        // Two n:iam events are expected, "shown" and then "open".
        t.waitFor("in-app events") { t.events("n:iam").size == 2 }
        assertEquals(listOf("shown", "open"), t.events("n:iam").map { it.get("ev").asString })
    }

    @Test
    fun reviewPushAsksPlayForTheReviewFlowAndReportsAFailedLaunch() {
        // Starts without HMS and registers FCM, so the push goes through NMFirebaseService.
        t.start(withHms = false)
        t.resumeActivity()
        t.registerFcm()
        Obsalio.enablePopupPresentation()
        // Clears the log so the wait below only sees entries written after this point.
        ShadowLog.clear()
        // The payload is carried under the "_nm" data key.
        NMFirebaseService().onMessageReceived(RemoteMessage.Builder("sender").addData("_nm", """{"pid":"41","pt":12}""").build())
        // There is no Play Store here, so the request fails and is logged.
        t.waitFor("review request") { ShadowLog.getLogsForTag("Obsalio").any { it.msg == "In App Review request was failed." } }

        // Calls the failure handler directly to simulate a failed launch of the review flow.
        ReviewFailureHandler(NMSDKModule.getLogger()).onFailure(Exception("launch failed"))
        t.waitFor("failure event") { t.events("n:log").any { it.get("k").asString == "inAppReview" } }
    }
}
