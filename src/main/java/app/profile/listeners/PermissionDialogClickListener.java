/*
 * Routes a two-option dialog choice on the update-profile screen. Position 0 launches the media
 * picker request. Position 1 opens the camera directly if the permission is already granted, and
 * otherwise asks for it.
 */
package app.profile.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment;

import androidx.activity.result.ActivityResultLauncher;
import app.startup2.StartupHelper;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final UpdateProfileFragment profileFragment;

    public PermissionDialogClickListener(UpdateProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UpdateProfileFragment fragment = this.profileFragment;
        // Any position other than 0 or 1 does nothing.
        if (which == 0) {
            fragment.permissionLauncher.launch(fragment.mediaTypeRequest);
        } else if (which == 1) {
            Context context = Emag.AppContextHolder.getAppContext();
            String permission = StartupHelper.requiredPermission();

            // A result of 0 is PackageManager.PERMISSION_GRANTED, so the camera opens without a
            // prompt.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0) {
                fragment.launchCamera();
            } else {
                ActivityResultLauncher<String> mediaPickerLauncher = fragment.mediaPicker;
                // When the launcher is null, the click is silently dropped and no permission
                // request is made.
                if (mediaPickerLauncher != null) {
                    mediaPickerLauncher.launch(permission);
                }
            }
        }
    }
}
