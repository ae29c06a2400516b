package app.paper.viewholder

import android.view.View

/**
 * The action view of a result cell: it keeps a tap to itself, so only a tap on the rest of the
 * cell opens the paper.
 */
class PaperClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
