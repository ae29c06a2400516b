package magazines

import android.view.View

/** A click listener that does nothing; the row's own listener is set over it. */
class IgnoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
