/*
 * Opens a new MysteryCardDialog when invoked, ignoring its argument and returning Unit as
 * Function1 requires.
 */
package app.discover.support;

import app.base.MysteryCardDialog;
import app.startup2.StartupHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MysteriousCardDialogInvoker
implements Function1 {

    public final MysteriousCardFragment fragment;

    public MysteriousCardDialogInvoker(MysteriousCardFragment mysteriouscardfragment) {
        fragment = mysteriouscardfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A detached fragment shows nothing. The dialog goes on the activity held in
        // Emag.foregroundActivity rather than the fragment's own host, so a null foreground
        // activity also shows nothing.
        if (fragment.isAdded()) {
            FragmentActivity activity = Emag.foregroundActivity;
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    new MysteryCardDialog().show(fragmentManager, StartupHelper.dialogTag());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
