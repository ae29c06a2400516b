/*
 * Holds a reference to a row's title text view so callers skip an id lookup.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemTitleBinding2 {
    public final TextView titleView;

    public ItemTitleBinding2(RelativeLayout rootView, TextView titleView) {
        this.titleView = titleView;
    }
}
