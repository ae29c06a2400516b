/*
 * Handles a click according to the type fixed at construction. Type 0 calls prepareWheel on the
 * fragment. Any other value fires a connection event, shows a warning snackbar when offline, and
 * otherwise captures the account form's scroll view as a bitmap handed to a BitmapDialogCallback.
 */
package app.discover.support;

import android.view.View;

import app.helpers.ViewScreenshot;
import app.profile.listeners.BitmapDialogCallback;
import app.startup2.StartupHelper;
import app.ui.binding.ProfileFormBindingBase;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.SnackBarManager;
import com.zenmefen.edergi.ui.fragment.discover.MysteriousCardFragment;
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

// Fragment param do not need to be "MysteriousCardFragment"

public final class CardOrAccountClickListener implements View.OnClickListener {

    public final int type;
    public final BaseFragment fragment;

    // Type 0: mysterious card click; any other type: account click
    public CardOrAccountClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // With type 0 the fragment must be a MysteriousCardFragment, and with any other
                // type an AccountFragment, or the cast throws ClassCastException.
                MysteriousCardFragment cardFragment = (MysteriousCardFragment) this.fragment;
                cardFragment.prepareWheel();
                break;
            default:
                final ConnectionManager manager = ConnectionManager.INSTANCE;
                manager.fireConnectionEvent();
                if (!manager.isConnectedToInternet()) {
                    // An offline click stops here with only the warning snackbar, so no capture is
                    // attempted.
                    SnackBarManager.INSTANCE.show(R.color.snackbar_warning, StartupHelper.applicationContext());
                } else {
                    AccountFragment accountFragment = (AccountFragment) this.fragment;
                    ProfileFormBindingBase binding = accountFragment.binding;

                    // A null binding or a null scroll view makes an online click do nothing at
                    // all.
                    if (binding != null && binding.scrollView != null) {
                        ViewScreenshot
                                .captureBitmap(binding.scrollView, new BitmapDialogCallback(accountFragment));
                    }
                }
                break;
        }
    }

}
