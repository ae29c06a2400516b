/*
 * Adds a banner to the content view of the resumed activity and keeps it in shownView until it is
 * removed or detached. Showing it removes the stored message from the state manager, sends a
 * "shown" event and calls the app's callback. A tap on the banner removes it, sends "open", calls
 * the callback and hands the message's action to ActionManager as an in-app message action. A tap
 * on the close mark removes it, sends "dismiss" and calls the callback.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.obsalio.ActionManager.ActionSource

/**
 * Shows one in-app message at a time as a banner at the top of the resumed activity. A tap on the
 * banner runs the push action, the close mark dismisses it; both, and the showing, reach the app's
 * callbacks and are sent as events.
 */
class InAppMessageManager internal constructor() {
    private var shownView: View? = null

    /**
     * False once the banner has been removed, or once the activity's views are detached.
     */
    fun isInAppMessageShowing(): Boolean = shownView?.isAttachedToWindow == true

    fun showInAppMessage(context: Context, message: InAppMessage) {
        // Without a resumed activity or content view this returns before removeInAppMessage, so
        // the state manager keeps the message and no event is sent.
        val activity = NMActivityLifecycleCallbacks.currentActivity ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val banner = buildBanner(activity, message)
        // The FrameLayout params with Gravity.TOP lay the banner full width across the top of the
        // activity's content.
        content.addView(
            banner,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        shownView = banner
        // Clears shownView when the activity is torn down as well. The identity check stops an
        // older banner that detaches late from clearing a newer one.
        banner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (shownView === v) shownView = null
            }
        })
        NMSDKModule.getStateManager().removeInAppMessage()
        report(message, EVENT_SHOWN)
        Obsalio.nmInAppMessageActionCallbacks?.onInAppMessageShown(context, message)
    }

    private fun buildBanner(activity: Activity, message: InAppMessage): View {
        val banner = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
            // The padding is 16 dp in pixels; for example, a density of 2.0 gives 32 px on each
            // side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val texts = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        message.title?.let { texts.addView(TextView(activity).apply { text = it; setTextColor(Color.BLACK) }) }
        message.text?.let { texts.addView(TextView(activity).apply { text = it; setTextColor(Color.DKGRAY) }) }
        // Zero width with weight 1 lets the texts take the rest of the row, while the close mark
        // keeps its own width.
        banner.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val close = TextView(activity).apply { text = "\u00D7"; textSize = 20f; setTextColor(Color.DKGRAY) }
        banner.addView(close)

        // Fires for taps anywhere on the banner except the close mark, which has its own click
        // listener and takes its own taps.
        banner.setOnClickListener {
            remove(banner)
            report(message, EVENT_OPEN)
            Obsalio.nmInAppMessageActionCallbacks?.onInAppMessageOpen(activity, message)
            NMSDKModule.getActionManager().performAction(activity, message.action, ActionSource.IN_APP_MESSAGE)
        }
        close.setOnClickListener {
            remove(banner)
            report(message, EVENT_DISMISS)
            Obsalio.nmInAppMessageActionCallbacks?.onInAppMessageDismissed(activity, message)
        }
        return banner
    }

    /**
     * Calling this a second time does nothing to the views, because the banner's parent is null
     * after the first removal.
     */
    private fun remove(banner: View) {
        (banner.parent as? ViewGroup)?.removeView(banner)
        if (shownView === banner) shownView = null
    }

    /**
     * Each event carries the message's push id and push instance id with one of the three event
     * names.
     */
    private fun report(message: InAppMessage, event: String) {
        NMSDKModule.getRequestSender().sendRequestEvent(EventInAppMessage(message.pushId, message.pushInstanceId, event))
    }

    private companion object {
        const val EVENT_SHOWN = "shown"
        const val EVENT_OPEN = "open"
        const val EVENT_DISMISS = "dismiss"
    }
}
