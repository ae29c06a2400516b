/*
 * Starts the fragment's wheel preparation on each click by calling prepareWheel on the
 * MysteriousCardFragment passed to the constructor; the view is ignored.
 */
package app.discover.support;

import android.view.View;

import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment;

public final class MysteriousCardClickListener
implements View.OnClickListener {

    public MysteriousCardClickListener(MysteriousCardFragment mysteriouscardfragment) {
        fragment = mysteriouscardfragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.prepareWheel();
    }

    public final MysteriousCardFragment fragment;
}
