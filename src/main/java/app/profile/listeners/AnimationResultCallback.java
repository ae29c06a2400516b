/*
 * Handles the boolean result of a profile request that runs behind a loading animation. Either way
 * it stops and hides the animation and restores the toolbar and info layout to full opacity. On
 * true it then navigates with the stored string in a bundle and hides the keyboard. On false it
 * shows a failure snackbar instead.
 */
package app.profile.listeners;

import android.os.Bundle;

import android.view.View;
import com.zenmefen.edergi.R;
import com.zenmefen.edergi.managers.SnackBarManager;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

import app.ui.binding.ProfileFormBindingBase;
import app.startup2.StartupHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationResultCallback implements Function1 {

    public final String successMessage;
    public final ProfileFormBindingBase binding;
    public final AccountFragment accountFragment;

    public AnimationResultCallback(String str, ProfileFormBindingBase profileFormBinding, AccountFragment accountFragment) {
        this.successMessage = str;
        this.binding = profileFormBinding;
        this.accountFragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Unit unit = Unit.INSTANCE;
        ProfileFormBindingBase profileFormBinding = this.binding;
        // Both branches repeat the same four UI-reset steps, so the screen never stays dimmed
        // behind a stopped animation, whatever the result.
        if (booleanValue) {
            Bundle bundle = new Bundle();
            // successMessage (the number the code was sent to) goes to the SMS code screen under its mobile key.
            bundle.putString(StartupHelper.gd(), this.successMessage);
            profileFormBinding.loadingAnimation.pauseAnimation();
            profileFormBinding.toolbar.setAlpha(1.0f);
            profileFormBinding.infoLayout.setAlpha(1.0f);
            profileFormBinding.loadingAnimation.setVisibility(View.GONE);

            // The UI is reset before navigating, so the form is back to full opacity if the user
            // returns to it. The keyboard is hidden after the navigation call.
            HomeActivity.NavigationHelper.navigateTo(R.id.nav_bookmarks_fragment, bundle);
            this.accountFragment.hideKeyboard();
        } else {
            profileFormBinding.loadingAnimation.pauseAnimation();
            profileFormBinding.toolbar.setAlpha(1.0f);
            profileFormBinding.infoLayout.setAlpha(1.0f);
            profileFormBinding.loadingAnimation.setVisibility(View.GONE);
            SnackBarManager.INSTANCE.show(R.color.snackbar_failure, StartupHelper.failureMessage());
        }
        return unit;
    }
}
