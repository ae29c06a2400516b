/*
 * Routes clicks for three unrelated targets by action: 0 dismisses a SuccessfulDialogFragment, 1
 * runs the delete-account step on an AccountFragment, and any other value opens a discover card's
 * page. target must match the type its action casts to. The discover path sends guests to the home
 * screen's secondary tab and other users to the screen for the card's redirection type. The delete
 * path shows a warning snackbar instead of the dialog when offline.
 */
package app.lottery.ui;

import app.holders.DiscoverCard;
import com.zenmefen.edergi.R;
import entrypoints.EntryPointResolver;
import app.startup2.StartupHelper;

import android.view.View;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage;
import com.zenmefen.edergi.data.model.enums.DiscoverType;
import com.zenmefen.edergi.di.RepositoryModule;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.SnackBarManager;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.fragment.lottery.SuccessfulDialogFragment;
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;

public final class MultiActionClickListener implements View.OnClickListener
{
    public final Object target;
    public final int action;

    public MultiActionClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                dismissSuccessDialog(((SuccessfulDialogFragment) this.target));
                return;
            case 1:
                handleDeleteAccountClick(((AccountFragment) this.target));
                return;
            default:
                handleDiscoverCardClick(((DiscoverCard) this.target));
        }
    }

    private static void dismissSuccessDialog(SuccessfulDialogFragment support) {
        support.dismiss();
    }

    private static void handleDiscoverCardClick(DiscoverCard support) {
        DiscoverPage page = support.discoverPage;
        // A card without a page ignores the click.
        if (page == null) {
            return;
        }
        // Guests only switch the home tab, and only if the foreground activity is a HomeActivity;
        // otherwise the click does nothing.
        if (EntryPointResolver.INSTANCE.resolve(Emag.Companion,
                RepositoryModule.RepositoryModuleInterface.class).getAuthRepo().isGuest()) {
            BaseActivity foregroundActivity = Emag.foregroundActivity;
            HomeActivity homeActivity = foregroundActivity instanceof HomeActivity ? (HomeActivity) foregroundActivity : null;
            if (homeActivity != null) {
                homeActivity.selectSecondaryTab();
                return;
            }
            return;
        }
        // Only Tarot and ColorOfTheDay have a destination; other redirection types do nothing.
        if (page.getRedirectionType() == DiscoverType.Tarot) {
            HomeActivity.NavigationHelper.navigateTo(R.id.mysteriousCardFragment, null);
        } else if (page.getRedirectionType() == DiscoverType.ColorOfTheDay) {
            HomeActivity.NavigationHelper.navigateTo(R.id.colorOfTheDayFragment, null);
        }
    }

    private static void handleDeleteAccountClick(AccountFragment support) {
        ConnectionManager manager = ConnectionManager.INSTANCE;
        // Fired on every click, before connectivity is checked.
        manager.fireConnectionEvent();
        if (!manager.isConnectedToInternet()) {
            SnackBarManager.INSTANCE.show(R.color.snackbar_warning, StartupHelper.connectionSnackbarText());
        } else {
            support.showDeleteAccountDialog();
        }
    }
}
