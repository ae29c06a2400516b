package app.viewholders

import android.view.View

/**
 * The first listener a most-searched issue row gets; IssueAdapter replaces it at once with the
 * row's IssueClickListener, so a tap never reaches it.
 */
class IssueButtonClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
