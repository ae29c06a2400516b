/*
 * Calls consumeMysteryCard on the MysteriousCardFragment given at construction for every click,
 * whatever view was clicked.
 */
package app.discover.support;

import android.view.View;

import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment;

public final class MysteriousCardActionClickListener
implements View.OnClickListener {

    public MysteriousCardActionClickListener(MysteriousCardFragment mysteriouscardfragment) {
        fragment = mysteriouscardfragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.consumeMysteryCard();
    }

    public final MysteriousCardFragment fragment;
}
