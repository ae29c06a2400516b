/*
 * Writes a string and a zero int into the shared bundle store's extras, under keys taken from
 * StartupHelper, then tells the home activity to navigate to the opaque web view destination.
 */
package app.holder;

import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import app.crypto.BundleStore;
import app.startup2.StartupHelper;

public final class ResetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BundleStore.Companion store = BundleStore.Companion;
        store.get().extras.putString(StartupHelper.bas(), StartupHelper.stringValue());
        store.get().extras.putInt(StartupHelper.uwg(), 0);
        HomeActivity instance = HomeActivity.instance;
        HomeActivity.Companion.navigateTo(R.id.opaque_webview, null);
    }
}
