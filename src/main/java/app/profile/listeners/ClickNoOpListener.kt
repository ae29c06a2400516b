package app.profile.listeners

import android.view.View

/** Takes taps on the account page's content so they do not reach the views behind it. */
class ClickNoOpListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
