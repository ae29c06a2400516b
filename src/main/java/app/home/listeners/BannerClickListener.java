/*
 * Routes clicks for three kinds of target through one View.OnClickListener, with kind deciding how
 * target is cast. Kind 0 treats it as an UpdateDialogFragment and opens the dialog's url. Kind 1
 * treats it as a BannerViewHolder and routes its banner by redirection type: it starts a
 * ContentRepository fetch with a callback object that carries the banner, navigates HomeActivity
 * to the issues screen, or launches a background lottery fetch. Any other kind treats it as a
 * NewsletterDateHolder and hands its date to the holder's callback. Each branch's cast throws
 * ClassCastException when kind and target do not match, so callers must pair them.
 */
package app.home.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.data.model.entity.content.Banner;
import com.zenmefen.edergi.data.model.entity.voicenewsletter.NewsletterDate;
import com.zenmefen.edergi.data.model.enums.BannerRedirectionType;
import com.zenmefen.edergi.data.model.enums.ContentSortType;
import com.zenmefen.edergi.data.model.enums.IssueGroupType;
import com.zenmefen.edergi.di.RepositoryModule;
import com.zenmefen.edergi.managers.ConnectionManager;
import com.zenmefen.edergi.managers.SnackBarManager;
import com.zenmefen.edergi.ui.activity.BaseActivity;
import com.zenmefen.edergi.ui.activity.HomeActivity;

import com.zenmefen.edergi.data.repository.ContentRepository;
import app.sync.FetchLotteryAction;

import app.ui.action.BannerActionLambda;
import app.ui.action.BannerViewHolder;
import app.ui.action.HoroscopeInterpretationLookup;
import app.ui.action.LotteryBundleAction;
import app.ui.adapter2.DateClickListener;
import app.ui.misc.BannerArticleCallback;
import app.ui.misc.HomeActionCallback;
import app.ui.misc.HoroscopeBannerCallback;
import app.startup2.StartupHelper;
import app.newsletter2.NewsletterDateHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.util.MediaUtils;
import entrypoints.EntryPointResolver;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the newsletter date branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type that kind calls for; it is held as Object so one class can serve
     * all three branches.
     */
    public final Object target;

    public BannerClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Empty fallback so Uri.parse is never handed null when the dialog has no url.
        String str = "";
        switch (this.kind) {
            case 0: {
                UpdateDialogFragment dialog = (UpdateDialogFragment) this.target;
                // The dialog is dismissed whatever the url, and an empty url still goes on to
                // Uri.parse and startActivity.
                dialog.dismiss();
                if (dialog.url != null) {
                    str = dialog.url;
                }
                // The intent action is the string returned by StartupHelper.xco(), and the intent
                // data is the parsed url.
                Intent intent = new Intent(StartupHelper.xco(), Uri.parse(str));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialog.startActivity(intent);
                return;
            }
            case 1: {
                ConnectionManager manager = ConnectionManager.INSTANCE;
                // The connection event fires before any routing, even when the holder has no
                // banner.
                manager.fireConnectionEvent();
                Banner banner2 = ((BannerViewHolder) this.target).banner;
                // A holder that is not yet bound to a banner turns the click into a no-op.
                if (banner2 == null) {
                    return;
                }
                BannerRedirectionType redirectionType = banner2.getRedirectionType();
                // A null redirection type becomes -1. Any other type is translated through
                // BannerViewHolder's switch map by ordinal, and any index other than 1 to 8
                // reaches the default branch.
                int index = redirectionType == null ? -1
                        : BannerViewHolder.RedirectionTypeMap.$SwitchMap$com$avea$edergi$data$model$enums$BannerRedirectionType[redirectionType.ordinal()];
                RepositoryModule.RepositoryModuleInterface repositoryModuleInterface;
                ContentRepository contentRepository;
                Bundle bundle;
                switch (index) {
                    case 1:
                        // Cases 1 to 3, 6 and 7 resolve the ContentRepository from the
                        // application's entry point on every click and pass the banner to the
                        // callback object that handles the fetched data.
                        repositoryModuleInterface = EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class);
                        contentRepository = repositoryModuleInterface.getContentRepo();
                        // Articles are requested in descending sort order.
                        contentRepository.fetchArticles(ContentSortType.Descending, new BannerActionLambda(banner2, 0));
                        return;
                    case 2:
                        repositoryModuleInterface = EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class);
                        contentRepository = repositoryModuleInterface.getContentRepo();
                        contentRepository.fetchArticlesPaged(null, null, null, new BannerArticleCallback(banner2, 1));
                        return;
                    case 3:
                        repositoryModuleInterface = EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class);
                        contentRepository = repositoryModuleInterface.getContentRepo();
                        contentRepository.fetchCategories(new HomeActionCallback(banner2, 2));
                        return;
                    case 4:
                        // Issue navigation needs a connection. When offline, a snackbar with the
                        // warning color is shown instead and nothing is navigated.
                        if (manager.isConnectedToInternet()) {
                            bundle = new Bundle();
                            // The banner's redirect value and the group type's integer are passed
                            // to the issues fragment under keys from StartupHelper. Case 4 uses
                            // IdList and case 5 uses Paper, which is the only difference between
                            // them.
                            bundle.putString(StartupHelper.ops(), banner2.getRedirectValue());
                            bundle.putInt(StartupHelper.ter(), IssueGroupType.IdList.getValue());
                            HomeActivity.NavigationHelper.navigateTo(R.id.issuesFragment, bundle);
                            return;
                        }
                        SnackBarManager.INSTANCE.show(R.color.snackbar_warning, StartupHelper.nq());
                        return;
                    case 5:
                        if (manager.isConnectedToInternet()) {
                            bundle = new Bundle();
                            bundle.putString(StartupHelper.ops(), banner2.getRedirectValue());
                            bundle.putInt(StartupHelper.ter(), IssueGroupType.Paper.getValue());
                            HomeActivity.NavigationHelper.navigateTo(R.id.issuesFragment, bundle);
                            return;
                        }
                        SnackBarManager.INSTANCE.show(R.color.snackbar_warning, StartupHelper.nq());
                        return;
                    case 6:
                        // Nothing is put in this bundle here. It goes, together with the
                        // repository itself and the banner, to HoroscopeInterpretationLookup.
                        Bundle bundle2 = new Bundle();
                        repositoryModuleInterface = EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class);
                        contentRepository = repositoryModuleInterface.getContentRepo();
                        contentRepository.fetchHoroscopeInterpretations(new HoroscopeInterpretationLookup(bundle2, contentRepository, banner2));
                        return;
                    case 7:
                        repositoryModuleInterface = EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class);
                        contentRepository = repositoryModuleInterface.getContentRepo();
                        contentRepository.fetchHoroscopes(new HoroscopeBannerCallback(banner2, 2));
                        return;
                    case 8:
                        // A guest is switched to HomeActivity's secondary tab, the sign-in.
                        // Otherwise the lottery data is fetched.
                        if (EntryPointResolver.INSTANCE.resolveService(Emag.Companion, RepositoryModule.RepositoryModuleInterface.class).getAuthRepo().guest()) {
                            BaseActivity foregroundActivity = Emag.foregroundActivity;
                            HomeActivity homeActivity = foregroundActivity instanceof HomeActivity ? (HomeActivity) foregroundActivity : null;
                            if (homeActivity != null) {
                                homeActivity.selectSecondaryTab();
                            }
                            return;
                        }
                        // Unlike the other cases, the repository comes through
                        // MediaUtils.resolveComponent with the application context rather than
                        // through EntryPointResolver.
                        contentRepository = MediaUtils.INSTANCE.resolveComponent(RepositoryModule.RepositoryModuleInterface.class, Emag.ContextHolder.getContext()).getContentRepo();
                        LotteryBundleAction lotteryBundleAction = new LotteryBundleAction();
                        // Runs the fetch in the background on the IO dispatcher
                        FetchLotteryAction fetchLotteryAction = new FetchLotteryAction(contentRepository, lotteryBundleAction);
                        // GlobalScope ties the coroutine to no screen, so the fetch keeps running
                        // after this view or activity is gone.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> fetchLotteryAction.execute(scope, continuation));
                        return;
                    // Unmapped redirection types, including null, do nothing.
                    default:
                        return;
                }
            }
            default: {
                // Any kind other than 0 or 1 lands here, negative values included.
                NewsletterDateHolder holder = (NewsletterDateHolder) this.target;
                NewsletterDate newsletterDate = holder.date;
                // Nothing happens unless both the date and the callback are set.
                if (newsletterDate != null) {
                    DateClickListener dateClickListener = holder.callback;
                    if (dateClickListener != null) {
                        dateClickListener.invoke(newsletterDate);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
