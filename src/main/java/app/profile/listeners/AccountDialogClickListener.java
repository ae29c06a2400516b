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
     * Position 0 opens the gallery picker with pickerOptions. Position 1 asks for the camera
     * permission, only when imagePickerLauncher is set. Other positions do nothing.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        AccountFragment fragment = accountFragment;
        if (position == 0) {
            fragment.getProfilePicturePermissionLauncher().launch(fragment.getPickerOptions());
        } else if (position == 1 && fragment.getImagePickerLauncher() != null) {
            fragment.getImagePickerLauncher().launch(StartupHelper.requiredPermission());
        }
    }
}
