package app.profile.listeners;

import android.content.DialogInterface;

import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

import app.startup2.StartupHelper;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {

    public final AccountFragment accountFragment;

    public AccountDialogClickListener(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    /**
     * Position 0 launches the permission request with mediaTypeRequest. Position 1 runs only when
     * filePickerLauncher is set. Other positions do nothing.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        AccountFragment fragment = accountFragment;
        if (position == 0) {
            fragment.permissionLauncher.launch(fragment.mediaTypeRequest);
        } else if (position == 1 && fragment.filePickerLauncher != null) {
            fragment.filePickerLauncher.launch(StartupHelper.requiredPermission());
        }
    }
}
