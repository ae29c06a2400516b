package com.zenmefen.edergi.application;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.RepositoryLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.FeedbackRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.RepositoryRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource;
import com.zenmefen.edergi.data.network.AuthenticationInterceptor;
import com.zenmefen.edergi.data.network.AuthorizationInterceptor;
import com.zenmefen.edergi.data.network.DownloadInterceptor;
import com.zenmefen.edergi.data.network.RefreshLockInterceptor;
import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.FeedbackRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;
import com.zenmefen.edergi.data.repository.PromotionRepository;
import com.zenmefen.edergi.data.repository.RepoRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;
import com.zenmefen.edergi.data.repository.SearchRepository;
import com.zenmefen.edergi.data.repository.SurveyRepository;
import com.zenmefen.edergi.data.repository.TransactionRepository;
import com.zenmefen.edergi.data.service.local.account.AccountRoomService;
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService;
import com.zenmefen.edergi.data.service.local.content.ContentRoomService;
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService;
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService;
import com.zenmefen.edergi.data.service.local.search.SearchRoomService;
import api.ContentApi;
import app.api.auth.AuthApi;
import app.service.AccountApi;
import transaction.api.TransactionApi;
import app.analytics2.AnalyticsApi;
import app.api.MediaApi;
import resource.ResourceApiService;
import survey.SurveyApiService;
import promotion.PromotionApi;
import repository.RepositoryApiService;
import app.feedback.FeedbackApi;
import com.zenmefen.edergi.data.service.remote.account.AccountAPIService;
import com.zenmefen.edergi.data.service.remote.analytics.AnalyticsAPIService;
import com.zenmefen.edergi.data.service.remote.auth.AuthAPIService;
import com.zenmefen.edergi.data.service.remote.content.ContentAPIService;
import com.zenmefen.edergi.data.service.remote.feedback.FeedbackAPIService;
import com.zenmefen.edergi.data.service.remote.media.MediaAPIService;
import com.zenmefen.edergi.data.service.remote.promotion.PromotionAPIService;
import com.zenmefen.edergi.data.service.remote.repository.RepositoryAPIService;
import com.zenmefen.edergi.data.service.remote.resource.ResourceAPIService;
import com.zenmefen.edergi.data.service.remote.survey.SurveyAPIService;
import com.zenmefen.edergi.data.service.remote.transaction.TransactionAPIService;
import com.zenmefen.edergi.di.APIServiceModule_ProvideAccountAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideAnalyticsAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideAuthAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideContentAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideFeedbackAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideMediaAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvidePromotionAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideRepositoryAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideResourceAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideSurveyAPIServiceFactory;
import com.zenmefen.edergi.di.APIServiceModule_ProvideTransactionAPIServiceFactory;
import com.zenmefen.edergi.di.AppModule_ProvideContextFactory;
import com.zenmefen.edergi.di.AppModule_ProvideGsonFactory;
import com.zenmefen.edergi.di.AppModule_ProvideOkHttpFactory;
import com.zenmefen.edergi.di.AppModule_ProvideRefreshTokenOkHttpFactory;
import com.zenmefen.edergi.di.AppModule_ProvideRefreshTokenRetrofitFactory;
import com.zenmefen.edergi.di.AppModule_ProvideRetrofitFactory;
import com.zenmefen.edergi.di.FetchModule_ProvideFetchClientFactory;
import com.zenmefen.edergi.di.FetchModule_ProvideFetchFactory;
import com.zenmefen.edergi.di.LocalDataSourceModule_ProvideAccountLocalDataSourceFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideAccountRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideAnalyticsRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideAuthRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideContentRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideMediaRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvidePromotionRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideResourceRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideSurveyRepositoryFactory;
import com.zenmefen.edergi.di.RepositoryModule_ProvideTransactionRepositoryFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvideAccountRoomServiceFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvideAnalyticsRoomServiceFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvideContentRoomServiceFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvideDatabaseFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvidePromotionRoomServiceFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvideResourceRoomServiceFactory;
import com.zenmefen.edergi.di.RoomServiceModule_ProvideSearchRoomServiceFactory;
import com.zenmefen.edergi.ui.activity.ActivePromotionsActivity;
import com.zenmefen.edergi.ui.activity.ActivePromotionsActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.HomeActivity;
import com.zenmefen.edergi.ui.activity.NotificationSettingsActivity;
import com.zenmefen.edergi.ui.activity.NotificationSettingsActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.StartupActivity;
import com.zenmefen.edergi.ui.activity.UpdateProfileActivity;
import com.zenmefen.edergi.ui.activity.UpdateProfileActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.auth.LoginActivity;
import com.zenmefen.edergi.ui.activity.auth.LoginActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.auth.NotificationActivity;
import com.zenmefen.edergi.ui.activity.auth.ProfileActivity;
import com.zenmefen.edergi.ui.activity.auth.ProfileActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.auth.SettingsActivity;
import com.zenmefen.edergi.ui.activity.auth.SettingsActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.auth.UserAgreementActivity;
import com.zenmefen.edergi.ui.activity.auth.UserAgreementActivity_MembersInjector;
import com.zenmefen.edergi.ui.activity.auth.VerifySMSCodeActivity;
import com.zenmefen.edergi.ui.activity.auth.VerifySMSCodeActivity_MembersInjector;
import com.zenmefen.edergi.ui.dialog.AdditionsFragment;
import com.zenmefen.edergi.ui.dialog.DocumentDialogFragment;
import com.zenmefen.edergi.ui.dialog.RemoteSalesAgreementDialogFragment;
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog;
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog_MembersInjector;
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment;
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment;
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment;
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment;
import com.zenmefen.edergi.ui.fragment.home.CategoryFragment;
import com.zenmefen.edergi.ui.fragment.home.HomeFragment;
import com.zenmefen.edergi.ui.fragment.home.HomeFragment_MembersInjector;
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment;
import com.zenmefen.edergi.ui.fragment.home.SearchFragment;
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeDetailFragment;
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment;
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment;
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment;
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment;
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment;
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment;
import com.zenmefen.edergi.ui.fragment.lottery.JoinTheLotteryDialogFragment;
import com.zenmefen.edergi.ui.fragment.lottery.LotteryDetailFragment;
import com.zenmefen.edergi.ui.fragment.lottery.MandatoryInformationDialogFragment;
import com.zenmefen.edergi.ui.fragment.lottery.SuccessfulDialogFragment;
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment;
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment;
import com.zenmefen.edergi.ui.fragment.profile.NotificationFragment;
import com.zenmefen.edergi.ui.fragment.profile.ProfileFragment;
import com.zenmefen.edergi.ui.fragment.profile.RegisterPromotionFragment;
import com.zenmefen.edergi.ui.fragment.profile.SurveySerieFragment;
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment;
import com.zenmefen.edergi.ui.fragment.reader.AddBookmarkFragment;
import com.zenmefen.edergi.ui.fragment.reader.PageCropFragment;
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;
import com.zenmefen.edergi.ui.fragment.reader.RelatedIssueFragment;
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment;
import com.zenmefen.edergi.ui.fragment.setting.FeedbackFragment;
import com.zenmefen.edergi.ui.fragment.setting.SettingsFragment;
import com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel;
import com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.article.ArticlesViewModel;
import com.zenmefen.edergi.viewmodel.article.ArticlesViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.auth.UserAgreementViewModel;
import com.zenmefen.edergi.viewmodel.auth.UserAgreementViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel;
import com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.home.CategoryViewModel;
import com.zenmefen.edergi.viewmodel.home.CategoryViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.home.HomeViewModel;
import com.zenmefen.edergi.viewmodel.home.HomeViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.home.IssuesViewModel;
import com.zenmefen.edergi.viewmodel.home.IssuesViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.home.SearchViewModel;
import com.zenmefen.edergi.viewmodel.home.SearchViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel;
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel;
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel;
import com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.library.BookmarksViewModel;
import com.zenmefen.edergi.viewmodel.library.BookmarksViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.library.FavoritesViewModel;
import com.zenmefen.edergi.viewmodel.library.FavoritesViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.library.LibraryViewModel;
import com.zenmefen.edergi.viewmodel.library.LibraryViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel;
import com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.lottery.JoinTheLotteryViewModel;
import com.zenmefen.edergi.viewmodel.lottery.JoinTheLotteryViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel;
import com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel;
import com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel;
import com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.AccountViewModel;
import com.zenmefen.edergi.viewmodel.profile.AccountViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.NotificationViewModel;
import com.zenmefen.edergi.viewmodel.profile.NotificationViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.ProfileViewModel;
import com.zenmefen.edergi.viewmodel.profile.ProfileViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.RegisterPromotionViewModel;
import com.zenmefen.edergi.viewmodel.profile.RegisterPromotionViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel;
import com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.SurveySerieViewModel;
import com.zenmefen.edergi.viewmodel.profile.SurveySerieViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel;
import com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel;
import com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.reader.PageCropViewModel;
import com.zenmefen.edergi.viewmodel.reader.PageCropViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.reader.ReaderViewModel;
import com.zenmefen.edergi.viewmodel.reader.ReaderViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel;
import com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel;
import com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.setting.FeedbackViewModel;
import com.zenmefen.edergi.viewmodel.setting.FeedbackViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.setting.SettingsViewModel;
import com.zenmefen.edergi.viewmodel.setting.SettingsViewModel_HiltModules;
import com.zenmefen.edergi.viewmodel.splash.SplashViewModel;
import com.zenmefen.edergi.viewmodel.splash.SplashViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Fetch;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the root component. The private constructor leaves builder() as the only way in,
 * and the graph exists only once a Builder has been given its module and build() has run.
 */
public final class DaggerEmag_HiltComponents_SingletonC {
  private DaggerEmag_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, and builders share nothing. Two build() calls therefore
   * give two independent graphs, each with its own Gson, HTTP clients, Fetch instance and database
   * object, and no singleton is shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one input the root needs, the ApplicationContextModule, and turns it into a
   * SingletonCImpl. It is single-use in practice: nothing stops a second build(), but each call
   * makes a separate root.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called. build() checks it, so a Builder can't
     * produce a root without the application context that case 11 later reads.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException from Preconditions.checkNotNull, so a bad
     * argument fails here rather than later at build(). Calling the setter again replaces the
     * earlier module, and the builder's last value wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationContextModule if the setter was never called.
     * Nothing is built eagerly: the constructor only wires providers, so no HTTP client, Retrofit
     * or database exists until something calls a getter or an injector.
     */
    public Emag_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The module is the only thing passed in; every other binding in the graph is derived from
      // it or from objects with no inputs, such as Gson in case 0.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root of the graph. Each field below is a cached provider for one shared binding, and the
   * getters and the child components all read these same fields. As a result, every activity,
   * fragment and view model in one process sees the same repository instances as long as they come
   * from one root.
   */
  private static final class SingletonCImpl extends Emag_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to every SwitchingProvider and child builder so they can reach back
     * into the root's fields. Field initializers run before the constructor body, so it is already
     * set when initialize() hands it out.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One Gson for the whole graph. Both Retrofit instances (cases 3 and 7) and every remote data
     * source read it, so a change to its setup in AppModule reaches all JSON handling in the app
     * at once.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The OkHttp client behind the refresh-token Retrofit (case 3) only. It is built in case 4 and
     * is a different object from the main client in case 8 and the download client in case 2.
     */
    private Provider<OkHttpClient> provideRefreshTokenOkHttpProvider;

    /**
     * Retrofit on the refresh-token client. DownloadInterceptor and AuthenticationInterceptor both
     * take this one, not the main Retrofit, which keeps the interceptors from depending on the
     * client they sit in.
     */
    private Provider<Retrofit> provideRefreshTokenRetrofitProvider;

    /**
     * The download client handed to Fetch. Case 2 builds it with a DownloadInterceptor and its own
     * RefreshLockInterceptor, so it shares no interceptor object with the main client.
     */
    private Provider<OkHttpClient> provideFetchClientProvider;

    /**
     * Cached Fetch instance, exposed through getFetch(). Its first get() builds the download
     * client and, through DownloadInterceptor, the refresh-token client chain as well.
     */
    private Provider<Fetch> provideFetchProvider;

    /**
     * Main API client from case 8. Every API service built on provideRetrofitProvider sends its
     * calls through the four interceptors given to it there.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Main Retrofit. Cases 6, 13, 15, 21, 23, 26, 28, 30, 32, 34 and 36 each create their API
     * interface from it, so all of those interfaces share one client and one Gson.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ContentApi> provideContentAPIServiceProvider;

    /**
     * The Context binding, resolved in case 11 from the ApplicationContextModule that the builder
     * required. Only the database case reads it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * The single database object. The Room service cases 9, 17, 19, 24, 29 and 35 all take it from
     * here, so every local data source in one root works against the same database.
     */
    private Provider<EmagDatabase> provideDatabaseProvider;

    private Provider<ContentRoomService> provideContentRoomServiceProvider;

    private Provider<ContentRepository> provideContentRepositoryProvider;

    private Provider<AuthApi> provideAuthAPIServiceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<AccountApi> provideAccountAPIServiceProvider;

    private Provider<AccountRoomService> provideAccountRoomServiceProvider;

    /**
     * Cached in its own DoubleCheck, unlike the other local data sources, which small factory
     * methods below rebuild on each call. Only case 14 reads it, so the AccountRepository holds
     * the instance in use.
     */
    private Provider<AccountLocalDataSource> provideAccountLocalDataSourceProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<SearchRoomService> provideSearchRoomServiceProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<TransactionApi> provideTransactionAPIServiceProvider;

    private Provider<TransactionRepository> provideTransactionRepositoryProvider;

    private Provider<AnalyticsApi> provideAnalyticsAPIServiceProvider;

    private Provider<AnalyticsRoomService> provideAnalyticsRoomServiceProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<MediaApi> provideMediaAPIServiceProvider;

    private Provider<MediaRepository> provideMediaRepositoryProvider;

    private Provider<ResourceApiService> provideResourceAPIServiceProvider;

    private Provider<ResourceRoomService> provideResourceRoomServiceProvider;

    private Provider<ResourceRepository> provideResourceRepositoryProvider;

    /**
     * API service with no root repository over it. Only the view model component reads it,
     * wrapping it in a new FeedbackRemoteDataSource for each FeedbackViewModel.
     */
    private Provider<FeedbackApi> provideFeedbackAPIServiceProvider;

    private Provider<SurveyApiService> provideSurveyAPIServiceProvider;

    private Provider<SurveyRepository> provideSurveyRepositoryProvider;

    private Provider<PromotionApi> providePromotionAPIServiceProvider;

    private Provider<PromotionRoomService> providePromotionRoomServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    /**
     * Shared by getVersionsRepo(), the view model component's repoRepository() and case 41 of the
     * view model switch. Each of them wraps it in new data sources, so only the API object and
     * Gson underneath are common.
     */
    private Provider<RepositoryApiService> provideRepositoryAPIServiceProvider;

    /**
     * Only assigns providers, and no instance is built here. Both initialize steps must finish
     * before any get(), because a SwitchingProvider reads sibling fields at get() time and would
     * hit a null field otherwise. Splitting the assignments across two methods doesn't change
     * behavior.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Returns a new interceptor per call, but only case 2 calls it, and case 2 runs once, so one
     * instance is in use. Its get() on the refresh Retrofit ties the Fetch chain to the
     * refresh-token chain: building case 2 also builds cases 3, 4 and 0 if they are not cached
     * yet.
     */
    private DownloadInterceptor downloadInterceptor() {
      return new DownloadInterceptor(provideRefreshTokenRetrofitProvider.get());
    }

    /**
     * Also built only by case 8, the main client. It reads the refresh Retrofit (case 3), not the
     * main one (case 7). Had it used provideRetrofitProvider, building case 7 would need case 8,
     * which would need case 7 again before either was cached, and the calls would recurse until
     * the stack ran out.
     */
    private AuthenticationInterceptor authenticationInterceptor() {
      return new AuthenticationInterceptor(provideRefreshTokenRetrofitProvider.get());
    }

    /**
     * New object per call over the shared ContentApi and Gson. Only case 5 calls it, so the cached
     * ContentRepository holds the one instance actually in use.
     */
    private ContentRemoteDataSource contentRemoteDataSource() {
      return new ContentRemoteDataSource(provideContentAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Wraps the cached ContentRoomService. The first use opens the database through cases 9, 10
     * and 11, in that order of calls.
     */
    private ContentLocalDataSource contentLocalDataSource() {
      return new ContentLocalDataSource(provideContentRoomServiceProvider.get());
    }

    /**
     * Only case 12 calls it, where it is paired with a freshly created AuthLocalDataSource to make
     * the AuthRepository.
     */
    private AuthRemoteDataSource authRemoteDataSource() {
      return new AuthRemoteDataSource(provideAuthAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Only case 14 calls it. There it is paired with the cached AccountLocalDataSource from
     * provider 16 rather than a new local source.
     */
    private AccountRemoteDataSource accountRemoteDataSource() {
      return new AccountRemoteDataSource(provideAccountAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * SearchRepository (case 18) takes only this local source. Search has no remote data source in
     * this graph, so building it touches no network object.
     */
    private SearchLocalDataSource searchLocalDataSource() {
      return new SearchLocalDataSource(provideSearchRoomServiceProvider.get());
    }

    /**
     * TransactionRepository (case 20) takes only this remote source, with no local counterpart, so
     * it never opens the database.
     */
    private TransactionRemoteDataSource transactionRemoteDataSource() {
      return new TransactionRemoteDataSource(provideTransactionAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * First half of the pair that case 22 passes to the AnalyticsRepository; reads the analytics
     * API service (23) and Gson.
     */
    private AnalyticsRemoteDataSource analyticsRemoteDataSource() {
      return new AnalyticsRemoteDataSource(provideAnalyticsAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Second half of the analytics pair. Its Room service (24) comes from the shared database.
     */
    private AnalyticsLocalDataSource analyticsLocalDataSource() {
      return new AnalyticsLocalDataSource(provideAnalyticsRoomServiceProvider.get());
    }

    /**
     * MediaRepository (case 25) takes only this remote source, like the transaction repository.
     */
    private MediaRemoteDataSource mediaRemoteDataSource() {
      return new MediaRemoteDataSource(provideMediaAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Remote half of the ResourceRepository pair in case 27, over the resource API service (28).
     */
    private ResourceRemoteDataSource resourceRemoteDataSource() {
      return new ResourceRemoteDataSource(provideResourceAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Local half of the resource pair, over the resource Room service (29).
     */
    private ResourceLocalDataSource resourceLocalDataSource() {
      return new ResourceLocalDataSource(provideResourceRoomServiceProvider.get());
    }

    /**
     * Case 31 pairs this with a new SurveyLocalDataSource, which takes no arguments and so no
     * database either.
     */
    private SurveyRemoteDataSource surveyRemoteDataSource() {
      return new SurveyRemoteDataSource(provideSurveyAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Remote half of the PromotionRepository pair in case 33, over the promotion API service (34).
     */
    private PromotionRemoteDataSource promotionRemoteDataSource() {
      return new PromotionRemoteDataSource(providePromotionAPIServiceProvider.get(), provideGsonProvider.get());
    }

    /**
     * Local half of the promotion pair, over the promotion Room service (35).
     */
    private PromotionLocalDataSource promotionLocalDataSource() {
      return new PromotionLocalDataSource(providePromotionRoomServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each root binding is a DoubleCheck around a SwitchingProvider. The id picks the switch
      // case that builds the value, and DoubleCheck runs that case at most once and then returns
      // the cached result. Its double-checked locking means two threads racing on the first get()
      // still see one instance. Ids don't follow field order; for example the refresh-token client
      // is id 4 but is assigned second. The id is the only thing that links a field to its case.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 0));
      this.provideRefreshTokenOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideRefreshTokenRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideFetchClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      // Fetch (id 1) depends on id 2, which depends on id 3. All three fields are set by the time
      // the constructor returns, and that is the only ordering get() needs.
      this.provideFetchProvider = DoubleCheck.provider(new SwitchingProvider<Fetch>(singletonCImpl, 1));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideContentAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 6));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 11));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<EmagDatabase>(singletonCImpl, 10));
      this.provideContentRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentRoomService>(singletonCImpl, 9));
      // ContentRepository (id 5) is assigned after its inputs 6, 9, 10 and 11 here, but it would
      // work in any order, since none of them is used until a get() call.
      this.provideContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(singletonCImpl, 5));
      this.provideAuthAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 13));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 12));
      this.provideAccountAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, 15));
      this.provideAccountRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountRoomService>(singletonCImpl, 17));
      this.provideAccountLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AccountLocalDataSource>(singletonCImpl, 16));
      this.provideAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 14));
      this.provideSearchRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchRoomService>(singletonCImpl, 19));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 18));
      this.provideTransactionAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionApi>(singletonCImpl, 21));
      this.provideTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransactionRepository>(singletonCImpl, 20));
      this.provideAnalyticsAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsApi>(singletonCImpl, 23));
      this.provideAnalyticsRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRoomService>(singletonCImpl, 24));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(singletonCImpl, 22));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Continues the same wiring with ids 25 to 36, completing the 0 to 36 range the switch
      // handles. An id with no case would only surface at its first get(), as an AssertionError
      // from the default branch.
      this.provideMediaAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<MediaApi>(singletonCImpl, 26));
      this.provideMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonCImpl, 25));
      this.provideResourceAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceApiService>(singletonCImpl, 28));
      this.provideResourceRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceRoomService>(singletonCImpl, 29));
      this.provideResourceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ResourceRepository>(singletonCImpl, 27));
      this.provideFeedbackAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackApi>(singletonCImpl, 30));
      this.provideSurveyAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyApiService>(singletonCImpl, 32));
      this.provideSurveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SurveyRepository>(singletonCImpl, 31));
      this.providePromotionAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromotionApi>(singletonCImpl, 34));
      this.providePromotionRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromotionRoomService>(singletonCImpl, 35));
      this.providePromotionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionRepository>(singletonCImpl, 33));
      this.provideRepositoryAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryApiService>(singletonCImpl, 36));
    }

    @Override
    public void injectEmag(Emag emag) {
    }

    /**
     * Hands out the same Gson the two Retrofit instances and the remote data sources use.
     * Whichever caller comes first creates it through AppModule.
     */
    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    /**
     * The first call builds the download chain: case 1, then case 2 (download client), then
     * downloadInterceptor(), then case 3 and its inputs 4 and 0. Later calls return the cached
     * Fetch without building anything.
     */
    @Override
    public Fetch getFetch() {
      return provideFetchProvider.get();
    }

    /**
     * New builder each call, and each build() gives a new ActivityRetainedCImpl with its own
     * lifecycle object. The singletons stay shared because the builder carries only the root
     * reference.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Example of a cold first call: case 5 runs contentRemoteDataSource(), which needs case 6,
     * then 7, then 8. Case 8 builds its interceptors, and AuthenticationInterceptor pulls case 3,
     * which pulls cases 4 and 0. Then contentLocalDataSource() needs case 9, then 10, then 11. A
     * second call returns the cached repository at once.
     */
    @Override
    public ContentRepository getContentRepo() {
      return provideContentRepositoryProvider.get();
    }

    /**
     * The same instance LoginActivity, SettingsActivity, the subscription dialogs and most view
     * models receive, since all of them read provider 12.
     */
    @Override
    public AuthRepository getAuthRepo() {
      return provideAuthRepositoryProvider.get();
    }

    /**
     * Case 14. Its first build also creates the account Room service (17) and the cached local
     * source (16), and, through the API service (15), the main Retrofit and client if no earlier
     * call did.
     */
    @Override
    public AccountRepository getAccountRepo() {
      return provideAccountRepositoryProvider.get();
    }

    /**
     * Builds without any network object: case 18 needs only the search Room service (19) and,
     * through it, the database.
     */
    @Override
    public SearchRepository getSearchRepo() {
      return provideSearchRepositoryProvider.get();
    }

    /**
     * Needs the main Retrofit through case 21 but no database, since the repository has only a
     * remote source.
     */
    @Override
    public TransactionRepository getTransactionRepo() {
      return provideTransactionRepositoryProvider.get();
    }

    /**
     * Case 22 needs both the analytics API service and the analytics Room service, so the first
     * call may open the database and build the main client.
     */
    @Override
    public AnalyticsRepository getAnalyticsRepository() {
      return provideAnalyticsRepositoryProvider.get();
    }

    /**
     * Remote-only repository from case 25. The same instance is injected into
     * UpdateProfileActivity, both subscription dialogs and several view models.
     */
    @Override
    public MediaRepository getMediaRepository() {
      return provideMediaRepositoryProvider.get();
    }

    /**
     * Builds a new RepoRepository on every call, as the view model component's repoRepository()
     * does.
     */
    @Override
    public RepoRepository getVersionsRepo() {
      return new RepoRepository(new RepositoryRemoteDataSource(provideRepositoryAPIServiceProvider.get(), provideGsonProvider.get()), new RepositoryLocalDataSource(), new AuthLocalDataSource());
    }

    /**
     * The database the Room services use. Calling this first opens it through case 10, with the
     * application context from case 11.
     */
    @Override
    public EmagDatabase getDB() {
      return provideDatabaseProvider.get();
    }

    /**
     * Services get a component that holds only the root reference and has no bindings of its own.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns an empty set, so no module disables Hilt's fragment getContext fix, and the
     * library's default for it stays in effect.
     */
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * One class serves every root binding: the id chosen in initialize() decides what get()
     * builds. It has no cache of its own, since caching comes from the DoubleCheck around it. A
     * bare SwitchingProvider would build a new object on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Must match a case label below. The ids in use run from 0 to 36.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its inputs through the root's cached providers and never calls another
        // case directly, so a shared input such as Gson (0) or the database (10) is built once,
        // whichever case reaches it first. The unchecked casts rely on each id being paired with
        // the matching type in initialize(). Pairing id 0 with Provider<Fetch> would still compile
        // but fail with ClassCastException where the value is used.
        switch (id) {
          case 0: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 1: // com.tonyodev.fetch2.Fetch 
          // Takes the cached download client (id 2), so Fetch and anything else reading provider 2
          // share that client.
          return (T) FetchModule_ProvideFetchFactory.provideFetch(singletonCImpl.provideFetchClientProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // The only place that builds a DownloadInterceptor. The RefreshLockInterceptor here is a
          // separate object from the one made in case 8, so any state it keeps is not shared with
          // the main client.
          return (T) FetchModule_ProvideFetchClientFactory.provideFetchClient(singletonCImpl.downloadInterceptor(), new RefreshLockInterceptor());

          case 3: // retrofit2.Retrofit 
          // Shares Gson with the main Retrofit (case 7) but not the HTTP client, since it takes
          // case 4.
          return (T) AppModule_ProvideRefreshTokenRetrofitFactory.provideRefreshTokenRetrofit(singletonCImpl.provideRefreshTokenOkHttpProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The refresh-token client gets an AuthorizationInterceptor and a RetryInterceptor. The
          // RefreshLockInterceptor and AuthenticationInterceptor of the main client (case 8) are
          // absent here. Both DownloadInterceptor and AuthenticationInterceptor reach this client
          // through case 3.
          return (T) AppModule_ProvideRefreshTokenOkHttpFactory.provideRefreshTokenOkHttp(new AuthorizationInterceptor(), new app.network.interceptor.RetryInterceptor());

          case 5: // com.zenmefen.edergi.data.repository.ContentRepository 
          // Both data source methods run once here because this case runs once. The local one
          // opens the database if nothing has opened it yet.
          return (T) RepositoryModule_ProvideContentRepositoryFactory.provideContentRepository(singletonCImpl.contentRemoteDataSource(), singletonCImpl.contentLocalDataSource());

          case 6: // com.zenmefen.edergi.data.service.remote.content.ContentAPIService 
          // Built from the main Retrofit, so content calls pass through the interceptors of case
          // 8.
          return (T) APIServiceModule_ProvideContentAPIServiceFactory.provideContentAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 7: // retrofit2.Retrofit 
          // The main Retrofit combines the cached main client (8) with the shared Gson (0). Every
          // API service except the refresh-token path goes through it.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // The four interceptors are passed in this order, and the order in which the client
          // applies them is up to AppModule.provideOkHttp. RefreshLockInterceptor,
          // AuthorizationInterceptor and RetryInterceptor are new objects here. Only
          // AuthenticationInterceptor reaches into the cache, and it does so for the refresh
          // Retrofit.
          return (T) AppModule_ProvideOkHttpFactory.provideOkHttp(new RefreshLockInterceptor(), new AuthorizationInterceptor(), singletonCImpl.authenticationInterceptor(), new app.network.interceptor.RetryInterceptor());

          case 9: // com.zenmefen.edergi.data.service.local.content.ContentRoomService 
          // Content Room service over the shared database; cases 17, 19, 24, 29 and 35 follow the
          // same pattern for their own services.
          return (T) RoomServiceModule_ProvideContentRoomServiceFactory.provideContentRoomService(singletonCImpl.provideDatabaseProvider.get());

          case 10: // com.zenmefen.edergi.data.database.EmagDatabase 
          // Depends only on the context (11). Because every Room service case reads the database
          // through provider 10, all of them share one database object.
          return (T) RoomServiceModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.provideContextProvider.get());

          case 11: // android.content.Context 
          // Two steps: the ApplicationContextModule yields the Application, and
          // AppModule.provideContext turns it into the Context binding. The module is the one the
          // builder required, so this case never sees a null module.
          return (T) AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.zenmefen.edergi.data.repository.AuthRepository 
          // The AuthLocalDataSource is created inline with no arguments. It is a different object
          // from the AuthLocalDataSource instances built for RepoRepository and RepoVersionSync
          // elsewhere in this class.
          return (T) RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.authRemoteDataSource(), new AuthLocalDataSource());

          case 13: // com.zenmefen.edergi.data.service.remote.auth.AuthAPIService 
          return (T) APIServiceModule_ProvideAuthAPIServiceFactory.provideAuthAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.zenmefen.edergi.data.repository.AccountRepository 
          // Mixes a freshly built remote source with the cached local one from provider 16.
          return (T) RepositoryModule_ProvideAccountRepositoryFactory.provideAccountRepository(singletonCImpl.accountRemoteDataSource(), singletonCImpl.provideAccountLocalDataSourceProvider.get());

          case 15: // com.zenmefen.edergi.data.service.remote.account.AccountAPIService 
          return (T) APIServiceModule_ProvideAccountAPIServiceFactory.provideAccountAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 16: // com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource 
          // Only case 14 reads this provider, so its DoubleCheck adds one cached level under an
          // already cached repository.
          return (T) LocalDataSourceModule_ProvideAccountLocalDataSourceFactory.provideAccountLocalDataSource(singletonCImpl.provideAccountRoomServiceProvider.get());

          case 17: // com.zenmefen.edergi.data.service.local.account.AccountRoomService 
          return (T) RoomServiceModule_ProvideAccountRoomServiceFactory.provideAccountRoomService(singletonCImpl.provideDatabaseProvider.get());

          case 18: // com.zenmefen.edergi.data.repository.SearchRepository 
          // A single argument: the local source over the search Room service (19).
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.searchLocalDataSource());

          case 19: // com.zenmefen.edergi.data.service.local.search.SearchRoomService 
          return (T) RoomServiceModule_ProvideSearchRoomServiceFactory.provideSearchRoomService(singletonCImpl.provideDatabaseProvider.get());

          case 20: // com.zenmefen.edergi.data.repository.TransactionRepository 
          // Remote source only. Building it brings in the transaction API service (21) and through
          // it the main Retrofit.
          return (T) RepositoryModule_ProvideTransactionRepositoryFactory.provideTransactionRepository(singletonCImpl.transactionRemoteDataSource());

          case 21: // com.zenmefen.edergi.data.service.remote.transaction.TransactionAPIService 
          return (T) APIServiceModule_ProvideTransactionAPIServiceFactory.provideTransactionAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 22: // com.zenmefen.edergi.data.repository.AnalyticsRepository 
          // Analytics needs both an API service (23) and a Room service (24), so its first build
          // can touch both the network setup and the database.
          return (T) RepositoryModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(singletonCImpl.analyticsRemoteDataSource(), singletonCImpl.analyticsLocalDataSource());

          case 23: // com.zenmefen.edergi.data.service.remote.analytics.AnalyticsAPIService 
          return (T) APIServiceModule_ProvideAnalyticsAPIServiceFactory.provideAnalyticsAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService 
          return (T) RoomServiceModule_ProvideAnalyticsRoomServiceFactory.provideAnalyticsRoomService(singletonCImpl.provideDatabaseProvider.get());

          case 25: // com.zenmefen.edergi.data.repository.MediaRepository 
          // Remote only, over the media API service (26).
          return (T) RepositoryModule_ProvideMediaRepositoryFactory.provideMediaRepository(singletonCImpl.mediaRemoteDataSource());

          case 26: // com.zenmefen.edergi.data.service.remote.media.MediaAPIService 
          return (T) APIServiceModule_ProvideMediaAPIServiceFactory.provideMediaAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.zenmefen.edergi.data.repository.ResourceRepository 
          // Resource repository from a remote source over case 28 and a local source over case 29.
          return (T) RepositoryModule_ProvideResourceRepositoryFactory.provideResourceRepository(singletonCImpl.resourceRemoteDataSource(), singletonCImpl.resourceLocalDataSource());

          case 28: // com.zenmefen.edergi.data.service.remote.resource.ResourceAPIService 
          return (T) APIServiceModule_ProvideResourceAPIServiceFactory.provideResourceAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 29: // com.zenmefen.edergi.data.service.local.resource.ResourceRoomService 
          return (T) RoomServiceModule_ProvideResourceRoomServiceFactory.provideResourceRoomService(singletonCImpl.provideDatabaseProvider.get());

          case 30: // com.zenmefen.edergi.data.service.remote.feedback.FeedbackAPIService 
          // No repository in the root takes this API service. The view model component wraps it in
          // a new FeedbackRemoteDataSource and FeedbackRepository for each FeedbackViewModel.
          return (T) APIServiceModule_ProvideFeedbackAPIServiceFactory.provideFeedbackAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 31: // com.zenmefen.edergi.data.repository.SurveyRepository 
          // The SurveyLocalDataSource is created here with no arguments. Since case 31 runs once,
          // one instance lives inside the cached SurveyRepository.
          return (T) RepositoryModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(singletonCImpl.surveyRemoteDataSource(), new SurveyLocalDataSource());

          case 32: // com.zenmefen.edergi.data.service.remote.survey.SurveyAPIService 
          return (T) APIServiceModule_ProvideSurveyAPIServiceFactory.provideSurveyAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 33: // com.zenmefen.edergi.data.repository.PromotionRepository 
          // Promotion repository over the remote source (34) and the local source (35).
          // ActivePromotionsActivity and RegisterPromotionViewModel both receive this one
          // instance.
          return (T) RepositoryModule_ProvidePromotionRepositoryFactory.providePromotionRepository(singletonCImpl.promotionRemoteDataSource(), singletonCImpl.promotionLocalDataSource());

          case 34: // com.zenmefen.edergi.data.service.remote.promotion.PromotionAPIService 
          return (T) APIServiceModule_ProvidePromotionAPIServiceFactory.providePromotionAPIService(singletonCImpl.provideRetrofitProvider.get());

          case 35: // com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService 
          return (T) RoomServiceModule_ProvidePromotionRoomServiceFactory.providePromotionRoomService(singletonCImpl.provideDatabaseProvider.get());

          case 36: // com.zenmefen.edergi.data.service.remote.repository.RepositoryAPIService 
          // Last id in use. Its API service is shared by every RepoRepository and RepoVersionSync
          // built anywhere in this class.
          return (T) APIServiceModule_ProvideRepositoryAPIServiceFactory.provideRepositoryAPIService(singletonCImpl.provideRetrofitProvider.get());

          // Reached only if a field is given an id with no case. The AssertionError carries the
          // id, for example AssertionError(37), and is raised at that provider's first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Has nothing to set: build() always succeeds and returns a new retained component bound to the
   * same root.
   */
  private static final class ActivityRetainedCBuilder implements Emag_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Emag_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Retained-activity level. Through Hilt it outlives the configuration changes of one activity,
   * and it holds only the ActivityRetainedLifecycle binding. It passes its own reference down to
   * every activity and view model builder made from it.
   */
  private static final class ActivityRetainedCImpl extends Emag_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference for child builders, set before the constructor body runs, like the root's.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached per retained component, so every activity component built from this one sees the
      // same ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder that still needs an activity before build().
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through ActivityRetainedComponentManager; later calls
      // on this component return that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same scheme as the root's switching provider, with a single id, 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object each time it runs. The DoubleCheck in initialize() is
          // what limits this to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs the activity before build(). activity(...) rejects null with NullPointerException, and
   * build() throws IllegalStateException if activity(...) was never called.
   */
  private static final class ActivityCBuilder implements Emag_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Emag_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity level. Several inject methods fill activity members from the root's cached providers,
   * and the component also supplies the view model factory, the key set and the builders for
   * fragment and view components.
   */
  private static final class ActivityCImpl extends Emag_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps only the two parent references. Every member it injects is a root singleton, so it
     * needs no providers of its own.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
    }

    /**
     * The public inject methods delegate to private methods ending in 2, which write the members
     * and return the instance.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectUserAgreementActivity(UserAgreementActivity userAgreementActivity) {
      injectUserAgreementActivity2(userAgreementActivity);
    }

    @Override
    public void injectVerifySMSCodeActivity(VerifySMSCodeActivity verifySMSCodeActivity) {
      injectVerifySMSCodeActivity2(verifySMSCodeActivity);
    }

    /**
     * Each injector call writes one member with the singleton instance, so LoginActivity and every
     * other screen reading provider 27 share one ResourceRepository. If this is the first use of
     * any of them, the get() calls here build the whole chain, including the database and the main
     * HTTP client.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectResourceRepo(instance, singletonCImpl.provideResourceRepositoryProvider.get());
      LoginActivity_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      LoginActivity_MembersInjector.injectAccRepo(instance, singletonCImpl.provideAccountRepositoryProvider.get());
      return instance;
    }

    /**
     * Two of the three repositories LoginActivity gets, in the same provider order: resource
     * first, then auth.
     */
    private UserAgreementActivity injectUserAgreementActivity2(UserAgreementActivity instance) {
      UserAgreementActivity_MembersInjector.injectResourceRepo(instance, singletonCImpl.provideResourceRepositoryProvider.get());
      UserAgreementActivity_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectActivePromotionsActivity(ActivePromotionsActivity activePromotionsActivity) {
      // Delegates like the others; the promotion repository is the only member written.
      injectActivePromotionsActivity2(activePromotionsActivity);
    }



    @Override
    public void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity2(notificationSettingsActivity);
    }


    @Override
    public void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
      injectUpdateProfileActivity2(updateProfileActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    /**
     * Only the auth repository is written, so a cold start through this screen builds cases 12 and
     * 13 and the main client chain but not the database.
     */
    private VerifySMSCodeActivity injectVerifySMSCodeActivity2(VerifySMSCodeActivity instance) {
      VerifySMSCodeActivity_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      return instance;
    }

    /**
     * The member named repo receives the PromotionRepository. Its first get() builds case 33, and
     * through it the promotion API service (34) and Room service (35).
     */
    private ActivePromotionsActivity injectActivePromotionsActivity2(ActivePromotionsActivity instance) {
      ActivePromotionsActivity_MembersInjector.injectRepo(instance, singletonCImpl.providePromotionRepositoryProvider.get());
      return instance;
    }

    /**
     * Here the member named repo receives the AccountRepository, not the promotion one that
     * ActivePromotionsActivity gets under the same name.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity2(NotificationSettingsActivity instance) {
      NotificationSettingsActivity_MembersInjector.injectRepo(instance, singletonCImpl.provideAccountRepositoryProvider.get());
      return instance;
    }

    /**
     * Five members are written. The order of the calls only decides which singleton is built
     * first, and each later get() returns the cached one.
     */
    private UpdateProfileActivity injectUpdateProfileActivity2(UpdateProfileActivity instance) {
      UpdateProfileActivity_MembersInjector.injectResourceRepo(instance, singletonCImpl.provideResourceRepositoryProvider.get());
      UpdateProfileActivity_MembersInjector.injectAccountRepo(instance, singletonCImpl.provideAccountRepositoryProvider.get());
      UpdateProfileActivity_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      UpdateProfileActivity_MembersInjector.injectContentRepo(instance, singletonCImpl.provideContentRepositoryProvider.get());
      UpdateProfileActivity_MembersInjector.injectMediaRepo(instance, singletonCImpl.provideMediaRepositoryProvider.get());
      return instance;
    }

    /**
     * The only activity that receives the SurveyRepository. The other four members are the same
     * singletons UpdateProfileActivity receives, minus media and plus survey.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectContentRepo(instance, singletonCImpl.provideContentRepositoryProvider.get());
      ProfileActivity_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      ProfileActivity_MembersInjector.injectAccountRepo(instance, singletonCImpl.provideAccountRepositoryProvider.get());
      ProfileActivity_MembersInjector.injectResourceRepo(instance, singletonCImpl.provideResourceRepositoryProvider.get());
      ProfileActivity_MembersInjector.injectSurveyRepo(instance, singletonCImpl.provideSurveyRepositoryProvider.get());
      return instance;
    }

    /**
     * injectRepo gets the AccountRepository here, as in NotificationSettingsActivity, while
     * injectAuthRepo and injectResourceRepo receive the auth and resource singletons.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      SettingsActivity_MembersInjector.injectRepo(instance, singletonCImpl.provideAccountRepositoryProvider.get());
      SettingsActivity_MembersInjector.injectResourceRepo(instance, singletonCImpl.provideResourceRepositoryProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory per call from three parts: the Application, the key set from
      // getViewModelKeys() and a new ViewModelCBuilder tied to this activity's retained component.
      // The builder has no SavedStateHandle yet, so whoever builds a view model component through
      // it must set one first, as ViewModelCBuilder.build() checks.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists which ViewModel classes this activity's factory may create: the keys of the KeyModule
     * entries. Keys are class-name strings, so no view model class is loaded until it is looked
     * up. Every class here needs a matching entry in
     * ViewModelCImpl.getHiltViewModelMap(), and the same rules on exact names and unique keys
     * apply.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Only the keys survive: keySet() drops the Boolean values from each KeyModule.provide() and
      // the literal true on the app.* entries. Besides the 34 names held in LazyClassKeyProvider,
      // eleven app.* class names appear as string literals, giving 45 keys in all. Classes sharing
      // a simple name still get separate keys, for example
      // com.zenmefen.edergi.viewmodel.home.SearchViewModel and app.content.ui.SearchViewModel.
      return ImmutableMap.<String, Boolean>builderWithExpectedSize(34).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_AddBookmarkViewModel, AddBookmarkViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_article_ArticleDetailViewModel, ArticleDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_article_ArticlesViewModel, ArticlesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_BookmarksViewModel, BookmarksViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_CategoryViewModel, CategoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_setting_FeedbackViewModel, FeedbackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_horoscope_HoroscopeDetailViewModel, HoroscopeDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_horoscope_HoroscopeViewModel, HoroscopeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_interview_InterviewsViewModel, InterviewsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_IssuesViewModel, IssuesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_lottery_JoinTheLotteryViewModel, JoinTheLotteryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_LibraryViewModel, LibraryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_magazine_MagazinesViewModel, MagazinesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_newspaper_NewspaperHeadlinesViewModel, NewspaperHeadlinesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_newspaper_NewspapersViewModel, NewspapersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_PageCropViewModel, PageCropViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_ReaderViewModel, ReaderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_RegisterPromotionViewModel, RegisterPromotionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_RelatedIssueViewModel, RelatedIssueViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_RemoteSalesAgreementViewModel, RemoteSalesAgreementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_ScreenshotsViewModel, ScreenshotsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_setting_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_ShareScreenshotViewModel, ShareScreenshotViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_SurveySerieViewModel, SurveySerieViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_UpdateProfileViewModel, UpdateProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_auth_UserAgreementViewModel, UserAgreementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_auth_VerifySmsCodeViewModel, VerifySmsCodeViewModel_HiltModules.KeyModule.provide()).put("app.content.ui.AccountViewModel", true).put("app.ui.cards.ContentViewModel", true).put("app.ui.cards.DailyColorViewModel", true).put("app.ui.cards.MysteryCardViewModel", true).put("app.content.ui.SearchViewModel", true).put("app.content.ui.ResourceViewModel", true).put("app.content.ui.StartupViewModel", true).put("app.callbacks.ResourceViewModel", true).put("app.text.HoroscopeViewModel", true).put("app.text.ArticleViewModel", true).put("app.text.NewspaperViewModel", true).build().keySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same kind of builder that getHiltInternalFactoryFactory() passes to the factory, again new
      // on each call and without a SavedStateHandle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragment components reuse its view model factory
      // through FragmentCImpl.getHiltInternalFactoryFactory().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components built here get the activity, retained and root references and no
      // view-specific bindings.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds each com.zenmefen.edergi view model's fully qualified name as a plain string for
     * getViewModelKeys() to read. A string that no longer matches its class after a rename or
     * package move still compiles but stops matching.
     */
    private static final class LazyClassKeyProvider {
      static String com_zenmefen_edergi_viewmodel_article_ArticleDetailViewModel = "com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_AccountViewModel = "com.zenmefen.edergi.viewmodel.profile.AccountViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_AddBookmarkViewModel = "com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel";

      static String com_zenmefen_edergi_viewmodel_newspaper_NewspaperHeadlinesViewModel = "com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel";

      static String com_zenmefen_edergi_viewmodel_article_ArticlesViewModel = "com.zenmefen.edergi.viewmodel.article.ArticlesViewModel";

      static String com_zenmefen_edergi_viewmodel_setting_SettingsViewModel = "com.zenmefen.edergi.viewmodel.setting.SettingsViewModel";

      static String com_zenmefen_edergi_viewmodel_setting_FeedbackViewModel = "com.zenmefen.edergi.viewmodel.setting.FeedbackViewModel";

      static String com_zenmefen_edergi_viewmodel_auth_VerifySmsCodeViewModel = "com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel";

      static String com_zenmefen_edergi_viewmodel_lottery_JoinTheLotteryViewModel = "com.zenmefen.edergi.viewmodel.lottery.JoinTheLotteryViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_RegisterPromotionViewModel = "com.zenmefen.edergi.viewmodel.profile.RegisterPromotionViewModel";

      static String com_zenmefen_edergi_viewmodel_horoscope_HoroscopeDetailViewModel = "com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel";

      static String com_zenmefen_edergi_viewmodel_magazine_MagazinesViewModel = "com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel";

      static String com_zenmefen_edergi_viewmodel_home_HomeViewModel = "com.zenmefen.edergi.viewmodel.home.HomeViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_RemoteSalesAgreementViewModel = "com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel";

      static String com_zenmefen_edergi_viewmodel_library_LibraryViewModel = "com.zenmefen.edergi.viewmodel.library.LibraryViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_ReaderViewModel = "com.zenmefen.edergi.viewmodel.reader.ReaderViewModel";

      static String com_zenmefen_edergi_viewmodel_library_ScreenshotsViewModel = "com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_NotificationViewModel = "com.zenmefen.edergi.viewmodel.profile.NotificationViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_SurveySerieViewModel = "com.zenmefen.edergi.viewmodel.profile.SurveySerieViewModel";

      static String com_zenmefen_edergi_viewmodel_interview_InterviewsViewModel = "com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel";

      static String com_zenmefen_edergi_viewmodel_splash_SplashViewModel = "com.zenmefen.edergi.viewmodel.splash.SplashViewModel";

      static String com_zenmefen_edergi_viewmodel_auth_UserAgreementViewModel = "com.zenmefen.edergi.viewmodel.auth.UserAgreementViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_ShareScreenshotViewModel = "com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_UpdateProfileViewModel = "com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel";

      static String com_zenmefen_edergi_viewmodel_horoscope_HoroscopeViewModel = "com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel";

      static String com_zenmefen_edergi_viewmodel_newspaper_NewspapersViewModel = "com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel";

      static String com_zenmefen_edergi_viewmodel_library_BookmarksViewModel = "com.zenmefen.edergi.viewmodel.library.BookmarksViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_PageCropViewModel = "com.zenmefen.edergi.viewmodel.reader.PageCropViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_RelatedIssueViewModel = "com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel";

      static String com_zenmefen_edergi_viewmodel_home_CategoryViewModel = "com.zenmefen.edergi.viewmodel.home.CategoryViewModel";

      static String com_zenmefen_edergi_viewmodel_home_IssuesViewModel = "com.zenmefen.edergi.viewmodel.home.IssuesViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_ProfileViewModel = "com.zenmefen.edergi.viewmodel.profile.ProfileViewModel";

      static String com_zenmefen_edergi_viewmodel_library_FavoritesViewModel = "com.zenmefen.edergi.viewmodel.library.FavoritesViewModel";

      static String com_zenmefen_edergi_viewmodel_home_SearchViewModel = "com.zenmefen.edergi.viewmodel.home.SearchViewModel";

      // Typed fields that reference each view model class.
      ArticleDetailViewModel com_zenmefen_edergi_viewmodel_article_ArticleDetailViewModel2;

      AccountViewModel com_zenmefen_edergi_viewmodel_profile_AccountViewModel2;

      AddBookmarkViewModel com_zenmefen_edergi_viewmodel_reader_AddBookmarkViewModel2;

      NewspaperHeadlinesViewModel com_zenmefen_edergi_viewmodel_newspaper_NewspaperHeadlinesViewModel2;

      ArticlesViewModel com_zenmefen_edergi_viewmodel_article_ArticlesViewModel2;

      SettingsViewModel com_zenmefen_edergi_viewmodel_setting_SettingsViewModel2;

      FeedbackViewModel com_zenmefen_edergi_viewmodel_setting_FeedbackViewModel2;

      VerifySmsCodeViewModel com_zenmefen_edergi_viewmodel_auth_VerifySmsCodeViewModel2;

      JoinTheLotteryViewModel com_zenmefen_edergi_viewmodel_lottery_JoinTheLotteryViewModel2;

      RegisterPromotionViewModel com_zenmefen_edergi_viewmodel_profile_RegisterPromotionViewModel2;

      HoroscopeDetailViewModel com_zenmefen_edergi_viewmodel_horoscope_HoroscopeDetailViewModel2;

      MagazinesViewModel com_zenmefen_edergi_viewmodel_magazine_MagazinesViewModel2;

      HomeViewModel com_zenmefen_edergi_viewmodel_home_HomeViewModel2;

      RemoteSalesAgreementViewModel com_zenmefen_edergi_viewmodel_profile_RemoteSalesAgreementViewModel2;

      LibraryViewModel com_zenmefen_edergi_viewmodel_library_LibraryViewModel2;

      ReaderViewModel com_zenmefen_edergi_viewmodel_reader_ReaderViewModel2;

      ScreenshotsViewModel com_zenmefen_edergi_viewmodel_library_ScreenshotsViewModel2;

      NotificationViewModel com_zenmefen_edergi_viewmodel_profile_NotificationViewModel2;

      SurveySerieViewModel com_zenmefen_edergi_viewmodel_profile_SurveySerieViewModel2;

      InterviewsViewModel com_zenmefen_edergi_viewmodel_interview_InterviewsViewModel2;

      SplashViewModel com_zenmefen_edergi_viewmodel_splash_SplashViewModel2;

      UserAgreementViewModel com_zenmefen_edergi_viewmodel_auth_UserAgreementViewModel2;

      ShareScreenshotViewModel com_zenmefen_edergi_viewmodel_reader_ShareScreenshotViewModel2;

      UpdateProfileViewModel com_zenmefen_edergi_viewmodel_profile_UpdateProfileViewModel2;

      HoroscopeViewModel com_zenmefen_edergi_viewmodel_horoscope_HoroscopeViewModel2;

      NewspapersViewModel com_zenmefen_edergi_viewmodel_newspaper_NewspapersViewModel2;

      BookmarksViewModel com_zenmefen_edergi_viewmodel_library_BookmarksViewModel2;

      PageCropViewModel com_zenmefen_edergi_viewmodel_reader_PageCropViewModel2;

      RelatedIssueViewModel com_zenmefen_edergi_viewmodel_reader_RelatedIssueViewModel2;

      CategoryViewModel com_zenmefen_edergi_viewmodel_home_CategoryViewModel2;

      IssuesViewModel com_zenmefen_edergi_viewmodel_home_IssuesViewModel2;

      ProfileViewModel com_zenmefen_edergi_viewmodel_profile_ProfileViewModel2;

      FavoritesViewModel com_zenmefen_edergi_viewmodel_library_FavoritesViewModel2;

      SearchViewModel com_zenmefen_edergi_viewmodel_home_SearchViewModel2;
    }
  }

  /**
   * Made new by each getHiltInternalFactoryFactory() and getViewModelComponentBuilder() call. It
   * carries the root and retained references, and the caller adds the SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements Emag_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) runs, and build() refuses to proceed while it is null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Emag_HiltComponents.ViewModelC build() {
      // The handle must have been set, or build() throws IllegalStateException. The setter above
      // already rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Needs the fragment before build(). fragment(...) rejects null, and build() throws
   * IllegalStateException if fragment(...) was never called.
   */
  private static final class FragmentCBuilder implements Emag_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Emag_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment level. It writes members into HomeFragment, SubscriptionDialog and
   * app.base.SubscriptionDialogFragment, and borrows the view model factory from its activity
   * component.
   */
  private static final class FragmentCImpl extends Emag_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * From here on, most inject methods leave the fragment as it is. Only injectHomeFragment,
     * injectSubscriptionDialog and accept write members from this component.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectAddBookmarkFragment(AddBookmarkFragment addBookmarkFragment) {
    }

    @Override
    public void injectAdditionsFragment(AdditionsFragment additionsFragment) {
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
    }

    @Override
    public void injectArticlesFragment(ArticlesFragment articlesFragment) {
    }

    @Override
    public void injectBookmarksFragment(BookmarksFragment bookmarksFragment) {
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectDocumentDialogFragment(DocumentDialogFragment documentDialogFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      // Delegates to injectHomeFragment2, the only fragment member injection besides the two
      // subscription dialogs.
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHoroscopeDetailFragment(HoroscopeDetailFragment horoscopeDetailFragment) {
    }

    @Override
    public void injectHoroscopeFragment(HoroscopeFragment horoscopeFragment) {
    }

    @Override
    public void injectInterviewsFragment(InterviewsFragment interviewsFragment) {
    }

    @Override
    public void injectIssuesFragment(IssuesFragment issuesFragment) {
    }

    @Override
    public void injectJoinTheLotteryDialogFragment(
        JoinTheLotteryDialogFragment joinTheLotteryDialogFragment) {
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
    }

    @Override
    public void injectLotteryDetailFragment(LotteryDetailFragment lotteryDetailFragment) {
    }

    @Override
    public void injectMagazinesFragment(MagazinesFragment magazinesFragment) {
    }

    @Override
    public void injectMandatoryInformationDialogFragment(
        MandatoryInformationDialogFragment mandatoryInformationDialogFragment) {
    }

    @Override
    public void injectNewspaperHeadlinesFragment(
        NewspaperHeadlinesFragment newspaperHeadlinesFragment) {
    }

    @Override
    public void injectNewspapersFragment(NewspapersFragment newspapersFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPageCropFragment(PageCropFragment pageCropFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectReaderFragment(ReaderFragment readerFragment) {
    }

    @Override
    public void injectRegisterPromotionFragment(
        RegisterPromotionFragment registerPromotionFragment) {
    }

    @Override
    public void injectRelatedIssueFragment(RelatedIssueFragment relatedIssueFragment) {
    }

    @Override
    public void injectRemoteSalesAgreementDialogFragment(
        RemoteSalesAgreementDialogFragment remoteSalesAgreementDialogFragment) {
    }

    @Override
    public void injectScreenshotsFragment(ScreenshotsFragment screenshotsFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectShareScreenshotFragment(ShareScreenshotFragment shareScreenshotFragment) {
    }

    @Override
    public void injectSubscriptionDialog(SubscriptionDialog subscriptionDialog) {
      // Delegates to injectSubscriptionDialog2, which writes three repositories.
      injectSubscriptionDialog2(subscriptionDialog);
    }

    /**
     * Injects the account page's purchase dialog (app.base.SubscriptionDialogFragment) with the
     * singleton media and auth repositories.
     */
    @Override
    public void accept(app.base.SubscriptionDialogFragment dialog) {
      // Direct field writes from another package compile only if both fields are public. The
      // values are the root singletons, so this dialog shares them with SubscriptionDialog and the
      // view models.
      dialog.viewModel = singletonCImpl.provideMediaRepositoryProvider.get();
      dialog.sessionManager = singletonCImpl.provideAuthRepositoryProvider.get();
    }

    @Override
    public void injectSuccessfulDialogFragment(SuccessfulDialogFragment successfulDialogFragment) {
    }

    @Override
    public void injectSurveySerieFragment(SurveySerieFragment surveySerieFragment) {
    }

    @Override
    public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {
    }

    @Override
    public void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment) {
    }

    @Override
    public void injectVerifySmsCodeFragment(VerifySmsCodeFragment verifySmsCodeFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment gets the same key set and application
      // as its host activity, with a new factory on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes all four ancestors down, so a view inside a fragment can reach the fragment,
      // activity, retained and root components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes the media, account and auth singletons. app.base.SubscriptionDialogFragment gets the
     * media and auth ones through accept, and only this dialog also receives the
     * AccountRepository.
     */
    private SubscriptionDialog injectSubscriptionDialog2(SubscriptionDialog instance) {
      SubscriptionDialog_MembersInjector.injectRepo(instance, singletonCImpl.provideMediaRepositoryProvider.get());
      SubscriptionDialog_MembersInjector.injectAccountRepo(instance, singletonCImpl.provideAccountRepositoryProvider.get());
      SubscriptionDialog_MembersInjector.injectAuthRepo(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      return instance;
    }

    /**
     * HomeFragment receives the ContentRepository, the same instance HomeViewModel gets in case 8.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectRepo(instance, singletonCImpl.provideContentRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * One of these exists per view model component. It owns a provider per view model class, and
   * none is cached, so two get() calls on the same provider produce two view models. The
   * repositories they take come from the root, so the view models share their data layers but are
   * not shared themselves.
   */
  private static final class ViewModelCImpl extends Emag_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddBookmarkViewModel> addBookmarkViewModelProvider;

    private Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    private Provider<ArticlesViewModel> articlesViewModelProvider;

    private Provider<BookmarksViewModel> bookmarksViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HoroscopeDetailViewModel> horoscopeDetailViewModelProvider;

    private Provider<HoroscopeViewModel> horoscopeViewModelProvider;

    private Provider<InterviewsViewModel> interviewsViewModelProvider;

    private Provider<IssuesViewModel> issuesViewModelProvider;

    private Provider<JoinTheLotteryViewModel> joinTheLotteryViewModelProvider;

    private Provider<LibraryViewModel> libraryViewModelProvider;

    private Provider<MagazinesViewModel> magazinesViewModelProvider;

    private Provider<NewspaperHeadlinesViewModel> newspaperHeadlinesViewModelProvider;

    private Provider<NewspapersViewModel> newspapersViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PageCropViewModel> pageCropViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReaderViewModel> readerViewModelProvider;

    private Provider<RegisterPromotionViewModel> registerPromotionViewModelProvider;

    private Provider<RelatedIssueViewModel> relatedIssueViewModelProvider;

    private Provider<RemoteSalesAgreementViewModel> remoteSalesAgreementViewModelProvider;

    private Provider<ScreenshotsViewModel> screenshotsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShareScreenshotViewModel> shareScreenshotViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SurveySerieViewModel> surveySerieViewModelProvider;

    private Provider<UpdateProfileViewModel> updateProfileViewModelProvider;

    private Provider<UserAgreementViewModel> userAgreementViewModelProvider;

    private Provider<VerifySmsCodeViewModel> verifySmsCodeViewModelProvider;

    private Provider<app.text.NewspaperViewModel> newspaperViewModelProvider;

    private Provider<app.text.ArticleViewModel> articleViewModelProvider;

    private Provider<app.text.HoroscopeViewModel> app_text_HoroscopeViewModelProvider;

    private Provider<app.callbacks.ResourceViewModel> app_callbacks_ResourceViewModelProvider;

    private Provider<app.content.ui.StartupViewModel> startupViewModelProvider;

    private Provider<app.content.ui.ResourceViewModel> resourceViewModelProvider;

    private Provider<app.content.ui.SearchViewModel> app_content_ui_SearchViewModelProvider;

    private Provider<app.ui.cards.MysteryCardViewModel> mysteryCardViewModelProvider;

    private Provider<app.ui.cards.DailyColorViewModel> dailyColorViewModelProvider;

    private Provider<app.ui.cards.ContentViewModel> contentViewModelProvider;

    private Provider<app.content.ui.AccountViewModel> app_content_ui_AccountViewModelProvider;

    /**
     * Sets all 45 providers before returning. getHiltViewModelMap() puts them into an
     * ImmutableMap, and Guava's builder throws NullPointerException on a null value, so a provider
     * field left unset would break every map lookup.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);
      initialize2(savedStateHandleParam);

    }

    /**
     * New data source per call over the singleton FeedbackApi (30) and Gson. Together with
     * feedbackRepository() below, each FeedbackViewModel gets its own repository chain.
     */
    private FeedbackRemoteDataSource feedbackRemoteDataSource() {
      return new FeedbackRemoteDataSource(singletonCImpl.provideFeedbackAPIServiceProvider.get(), singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Called only from case 7. No other view model or screen receives a FeedbackRepository.
     */
    private FeedbackRepository feedbackRepository() {
      return new FeedbackRepository(feedbackRemoteDataSource());
    }

    /**
     * New per call over the cached RepositoryApiService (36) and Gson, the same two inputs
     * getVersionsRepo() and case 41 use.
     */
    private RepositoryRemoteDataSource repositoryRemoteDataSource() {
      return new RepositoryRemoteDataSource(singletonCImpl.provideRepositoryAPIServiceProvider.get(), singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Builds a new RepoRepository with new local data sources on each call. Cases 29, 32, 33 and
     * 40 each call it, so SplashViewModel, UserAgreementViewModel, VerifySmsCodeViewModel and
     * app.content.ui.StartupViewModel never share one. Only the API service and Gson underneath
     * are shared.
     */
    private RepoRepository repoRepository() {
      return new RepoRepository(repositoryRemoteDataSource(), new RepositoryLocalDataSource(), new AuthLocalDataSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Plain SwitchingProviders with no DoubleCheck, unlike the root's. The id ties each field to
      // its case below, and assignment order doesn't matter, because nothing is built until a
      // get().
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addBookmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.articleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.articlesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bookmarksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.horoscopeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.horoscopeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.interviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.issuesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.joinTheLotteryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.libraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.magazinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.newspaperHeadlinesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.newspapersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.pageCropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.readerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.registerPromotionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.relatedIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.remoteSalesAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam) {
      // Ids 34 to 44 are the eleven app.* view models. Their map keys are string literals rather
      // than LazyClassKeyProvider fields, so they have no typed field in the key classes either.
      this.screenshotsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.shareScreenshotViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.surveySerieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.updateProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.userAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.verifySmsCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.app_content_ui_AccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.contentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.dailyColorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.mysteryCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.app_content_ui_SearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.resourceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.app_callbacks_ResourceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.app_text_HoroscopeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.newspaperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    }

    /**
     * Keys are fully qualified class names held as strings; HiltViewModelFactory looks them up by name.
     * Each string must equal the view model's Class.getName(), or the lookup misses. The key set
     * must list the same 34 classes as getViewModelKeys() in ActivityCImpl.
     * ImmutableMap.Builder.build() throws IllegalArgumentException on a repeated key, and 34 is
     * only a capacity hint. The raw Provider casts are needed to put dagger.internal.Provider
     * values into a map typed with javax.inject.Provider<ViewModel>.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(34).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_AccountViewModel, ((Provider) accountViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_AddBookmarkViewModel, ((Provider) addBookmarkViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_article_ArticleDetailViewModel, ((Provider) articleDetailViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_article_ArticlesViewModel, ((Provider) articlesViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_BookmarksViewModel, ((Provider) bookmarksViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_CategoryViewModel, ((Provider) categoryViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_FavoritesViewModel, ((Provider) favoritesViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_setting_FeedbackViewModel, ((Provider) feedbackViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_horoscope_HoroscopeDetailViewModel, ((Provider) horoscopeDetailViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_horoscope_HoroscopeViewModel, ((Provider) horoscopeViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_interview_InterviewsViewModel, ((Provider) interviewsViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_IssuesViewModel, ((Provider) issuesViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_lottery_JoinTheLotteryViewModel, ((Provider) joinTheLotteryViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_LibraryViewModel, ((Provider) libraryViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_magazine_MagazinesViewModel, ((Provider) magazinesViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_newspaper_NewspaperHeadlinesViewModel, ((Provider) newspaperHeadlinesViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_newspaper_NewspapersViewModel, ((Provider) newspapersViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_PageCropViewModel, ((Provider) pageCropViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_ReaderViewModel, ((Provider) readerViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_RegisterPromotionViewModel, ((Provider) registerPromotionViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_RelatedIssueViewModel, ((Provider) relatedIssueViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_RemoteSalesAgreementViewModel, ((Provider) remoteSalesAgreementViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_library_ScreenshotsViewModel, ((Provider) screenshotsViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_home_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_setting_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_reader_ShareScreenshotViewModel, ((Provider) shareScreenshotViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_SurveySerieViewModel, ((Provider) surveySerieViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_profile_UpdateProfileViewModel, ((Provider) updateProfileViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_auth_UserAgreementViewModel, ((Provider) userAgreementViewModelProvider)).put(LazyClassKeyProvider.com_zenmefen_edergi_viewmodel_auth_VerifySmsCodeViewModel, ((Provider) verifySmsCodeViewModelProvider)).put("app.content.ui.AccountViewModel", ((Provider) app_content_ui_AccountViewModelProvider)).put("app.ui.cards.ContentViewModel", ((Provider) contentViewModelProvider)).put("app.ui.cards.DailyColorViewModel", ((Provider) dailyColorViewModelProvider)).put("app.ui.cards.MysteryCardViewModel", ((Provider) mysteryCardViewModelProvider)).put("app.content.ui.SearchViewModel", ((Provider) app_content_ui_SearchViewModelProvider)).put("app.content.ui.ResourceViewModel", ((Provider) resourceViewModelProvider)).put("app.content.ui.StartupViewModel", ((Provider) startupViewModelProvider)).put("app.callbacks.ResourceViewModel", ((Provider) app_callbacks_ResourceViewModelProvider)).put("app.text.HoroscopeViewModel", ((Provider) app_text_HoroscopeViewModelProvider)).put("app.text.ArticleViewModel", ((Provider) articleViewModelProvider)).put("app.text.NewspaperViewModel", ((Provider) newspaperViewModelProvider)).build();
    }

    /**
     * Empty: no view model in this graph is built with assisted arguments, so a lookup here finds
     * nothing for any class.
     */
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Every case calls new directly, not a module factory, and reads the repositories from the
     * root's cached providers at that moment. Example: get() on id 8 builds one HomeViewModel from
     * the content, auth, account and analytics singletons; a second get() builds another
     * HomeViewModel around the same four repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must match a case below; the ids in use run from 0 to 44.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Constructor argument order is fixed by each view model's constructor. Swapping two
        // arguments of different repository types would not compile, but argument lists are not
        // consistent across classes; for example, case 0 takes resource, auth, account and media
        // while case 8 takes content, auth, account and analytics.
        switch (id) {
          case 0: // com.zenmefen.edergi.viewmodel.profile.AccountViewModel 
          return (T) new AccountViewModel(singletonCImpl.provideResourceRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideMediaRepositoryProvider.get());

          case 1: // com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel 
          return (T) new AddBookmarkViewModel(singletonCImpl.provideAccountRepositoryProvider.get());

          case 2: // com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel 
          return (T) new ArticleDetailViewModel(singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get());

          case 3: // com.zenmefen.edergi.viewmodel.article.ArticlesViewModel 
          return (T) new ArticlesViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 4: // com.zenmefen.edergi.viewmodel.library.BookmarksViewModel 
          return (T) new BookmarksViewModel(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 5: // com.zenmefen.edergi.viewmodel.home.CategoryViewModel 
          return (T) new CategoryViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideResourceRepositoryProvider.get());

          case 6: // com.zenmefen.edergi.viewmodel.library.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 7: // com.zenmefen.edergi.viewmodel.setting.FeedbackViewModel 
          // The only view model whose repository is not a root singleton. It gets a
          // FeedbackRepository built just for it.
          return (T) new FeedbackViewModel(viewModelCImpl.feedbackRepository());

          case 8: // com.zenmefen.edergi.viewmodel.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 9: // com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel 
          return (T) new HoroscopeDetailViewModel(singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 10: // com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel 
          return (T) new HoroscopeViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 11: // com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel 
          return (T) new InterviewsViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 12: // com.zenmefen.edergi.viewmodel.home.IssuesViewModel 
          return (T) new IssuesViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get());

          case 13: // com.zenmefen.edergi.viewmodel.lottery.JoinTheLotteryViewModel 
          return (T) new JoinTheLotteryViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get());

          case 14: // com.zenmefen.edergi.viewmodel.library.LibraryViewModel 
          return (T) new LibraryViewModel(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 15: // com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel 
          return (T) new MagazinesViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 16: // com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel 
          return (T) new NewspaperHeadlinesViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get());

          case 17: // com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel 
          return (T) new NewspapersViewModel(singletonCImpl.provideResourceRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 18: // com.zenmefen.edergi.viewmodel.profile.NotificationViewModel 
          // NotificationViewModel, like ShareScreenshotViewModel in case 28, takes no arguments,
          // so building it touches no repository, network or database object.
          return (T) new NotificationViewModel();

          case 19: // com.zenmefen.edergi.viewmodel.reader.PageCropViewModel 
          return (T) new PageCropViewModel(singletonCImpl.provideAccountRepositoryProvider.get());

          case 20: // com.zenmefen.edergi.viewmodel.profile.ProfileViewModel 
          // Takes five repositories, the most of any case here, including the only view model use
          // of the SurveyRepository besides SurveySerieViewModel in case 30.
          return (T) new ProfileViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideResourceRepositoryProvider.get(), singletonCImpl.provideSurveyRepositoryProvider.get());

          case 21: // com.zenmefen.edergi.viewmodel.reader.ReaderViewModel 
          return (T) new ReaderViewModel(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 22: // com.zenmefen.edergi.viewmodel.profile.RegisterPromotionViewModel 
          return (T) new RegisterPromotionViewModel(singletonCImpl.providePromotionRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get());

          case 23: // com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel 
          return (T) new RelatedIssueViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 24: // com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel 
          return (T) new RemoteSalesAgreementViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideMediaRepositoryProvider.get());

          case 25: // com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel 
          return (T) new ScreenshotsViewModel(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 26: // com.zenmefen.edergi.viewmodel.home.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 27: // com.zenmefen.edergi.viewmodel.setting.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideResourceRepositoryProvider.get());

          case 28: // com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel 
          return (T) new ShareScreenshotViewModel();

          case 29: // com.zenmefen.edergi.viewmodel.splash.SplashViewModel 
          // Mixes two singletons with a RepoRepository built just for this instance through
          // repoRepository().
          return (T) new SplashViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), viewModelCImpl.repoRepository());

          case 30: // com.zenmefen.edergi.viewmodel.profile.SurveySerieViewModel 
          return (T) new SurveySerieViewModel(singletonCImpl.provideSurveyRepositoryProvider.get());

          case 31: // com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel 
          return (T) new UpdateProfileViewModel(singletonCImpl.provideResourceRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideMediaRepositoryProvider.get());

          case 32: // com.zenmefen.edergi.viewmodel.auth.UserAgreementViewModel 
          // The fourth argument is again a new RepoRepository, separate from the one any other
          // view model holds.
          return (T) new UserAgreementViewModel(singletonCImpl.provideResourceRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.repoRepository());

          case 33: // com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel 
          // Same pattern: auth and account singletons plus its own RepoRepository.
          return (T) new VerifySmsCodeViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), viewModelCImpl.repoRepository());

          case 34: // app.content.ui.AccountViewModel 
          // Takes the same four repositories, in the same order, as HomeViewModel in case 8.
          // com.zenmefen.edergi's AccountViewModel in case 0 takes a different set.
          return (T) new app.content.ui.AccountViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 35: // app.ui.cards.ContentViewModel 
          // Content repository only, like several com.zenmefen.edergi view models such as
          // ArticlesViewModel (case 3).
          return (T) new app.ui.cards.ContentViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 36: // app.ui.cards.DailyColorViewModel 
          // Content, account and analytics singletons; it is the only app.* view model besides
          // case 34 that takes the AnalyticsRepository.
          return (T) new app.ui.cards.DailyColorViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 37: // app.ui.cards.MysteryCardViewModel 
          // The same two repositories as BookmarksViewModel (case 4) and FavoritesViewModel (case
          // 6): account first, then content.
          return (T) new app.ui.cards.MysteryCardViewModel(singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 38: // app.content.ui.SearchViewModel 
          // Same arguments, in the same order, as com.zenmefen.edergi's SearchViewModel in case
          // 26; the two stay apart only through their full class names in the key set and map.
          return (T) new app.content.ui.SearchViewModel(singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get());

          case 39: // app.content.ui.ResourceViewModel 
          // Content and resource, the same pair and order as CategoryViewModel in case 5.
          // app.callbacks.ResourceViewModel in case 41 is a different class with different inputs.
          return (T) new app.content.ui.ResourceViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideResourceRepositoryProvider.get());

          case 40: // app.content.ui.StartupViewModel 
          // The same three kinds of input as SplashViewModel in case 29, with auth and content in
          // the other order and its own RepoRepository.
          return (T) new app.content.ui.StartupViewModel(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideContentRepositoryProvider.get(), viewModelCImpl.repoRepository());

          case 41: // app.callbacks.ResourceViewModel 
          // The only case that builds an app.sync.RepoVersionSync. It is assembled inline from a
          // new RepositoryRemoteDataSource, RepositoryLocalDataSource and AuthLocalDataSource, the
          // same three parts repoRepository() gives a RepoRepository, and is passed fourth of the
          // five arguments.
          return (T) new app.callbacks.ResourceViewModel(singletonCImpl.provideResourceRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), new app.sync.RepoVersionSync(new RepositoryRemoteDataSource(singletonCImpl.provideRepositoryAPIServiceProvider.get(), singletonCImpl.provideGsonProvider.get()), new RepositoryLocalDataSource(), new AuthLocalDataSource()), singletonCImpl.provideContentRepositoryProvider.get());

          case 42: // app.text.HoroscopeViewModel 
          // Content repository only. Its key is app.text.HoroscopeViewModel, separate from
          // com.zenmefen.edergi's HoroscopeViewModel in case 10.
          return (T) new app.text.HoroscopeViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 43: // app.text.ArticleViewModel 
          // Content and auth singletons, in that order.
          return (T) new app.text.ArticleViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get());

          case 44: // app.text.NewspaperViewModel 
          // Content repository only, the last id in the switch.
          return (T) new app.text.NewspaperViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          // Ids above 44 have no case and throw AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Same 34 strings as the activity component's copy. A change to one copy has to be made in the
     * other, or the key set and the provider map disagree about that class.
     */
    private static final class LazyClassKeyProvider {
      static String com_zenmefen_edergi_viewmodel_article_ArticleDetailViewModel = "com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_AccountViewModel = "com.zenmefen.edergi.viewmodel.profile.AccountViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_AddBookmarkViewModel = "com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel";

      static String com_zenmefen_edergi_viewmodel_newspaper_NewspaperHeadlinesViewModel = "com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel";

      static String com_zenmefen_edergi_viewmodel_article_ArticlesViewModel = "com.zenmefen.edergi.viewmodel.article.ArticlesViewModel";

      static String com_zenmefen_edergi_viewmodel_setting_SettingsViewModel = "com.zenmefen.edergi.viewmodel.setting.SettingsViewModel";

      static String com_zenmefen_edergi_viewmodel_setting_FeedbackViewModel = "com.zenmefen.edergi.viewmodel.setting.FeedbackViewModel";

      static String com_zenmefen_edergi_viewmodel_auth_VerifySmsCodeViewModel = "com.zenmefen.edergi.viewmodel.auth.VerifySmsCodeViewModel";

      static String com_zenmefen_edergi_viewmodel_lottery_JoinTheLotteryViewModel = "com.zenmefen.edergi.viewmodel.lottery.JoinTheLotteryViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_RegisterPromotionViewModel = "com.zenmefen.edergi.viewmodel.profile.RegisterPromotionViewModel";

      static String com_zenmefen_edergi_viewmodel_horoscope_HoroscopeDetailViewModel = "com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel";

      static String com_zenmefen_edergi_viewmodel_magazine_MagazinesViewModel = "com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel";

      static String com_zenmefen_edergi_viewmodel_home_HomeViewModel = "com.zenmefen.edergi.viewmodel.home.HomeViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_RemoteSalesAgreementViewModel = "com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel";

      static String com_zenmefen_edergi_viewmodel_library_LibraryViewModel = "com.zenmefen.edergi.viewmodel.library.LibraryViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_ReaderViewModel = "com.zenmefen.edergi.viewmodel.reader.ReaderViewModel";

      static String com_zenmefen_edergi_viewmodel_library_ScreenshotsViewModel = "com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_NotificationViewModel = "com.zenmefen.edergi.viewmodel.profile.NotificationViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_SurveySerieViewModel = "com.zenmefen.edergi.viewmodel.profile.SurveySerieViewModel";

      static String com_zenmefen_edergi_viewmodel_interview_InterviewsViewModel = "com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel";

      static String com_zenmefen_edergi_viewmodel_splash_SplashViewModel = "com.zenmefen.edergi.viewmodel.splash.SplashViewModel";

      static String com_zenmefen_edergi_viewmodel_auth_UserAgreementViewModel = "com.zenmefen.edergi.viewmodel.auth.UserAgreementViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_ShareScreenshotViewModel = "com.zenmefen.edergi.viewmodel.reader.ShareScreenshotViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_UpdateProfileViewModel = "com.zenmefen.edergi.viewmodel.profile.UpdateProfileViewModel";

      static String com_zenmefen_edergi_viewmodel_horoscope_HoroscopeViewModel = "com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel";

      static String com_zenmefen_edergi_viewmodel_newspaper_NewspapersViewModel = "com.zenmefen.edergi.viewmodel.newspaper.NewspapersViewModel";

      static String com_zenmefen_edergi_viewmodel_library_BookmarksViewModel = "com.zenmefen.edergi.viewmodel.library.BookmarksViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_PageCropViewModel = "com.zenmefen.edergi.viewmodel.reader.PageCropViewModel";

      static String com_zenmefen_edergi_viewmodel_reader_RelatedIssueViewModel = "com.zenmefen.edergi.viewmodel.reader.RelatedIssueViewModel";

      static String com_zenmefen_edergi_viewmodel_home_CategoryViewModel = "com.zenmefen.edergi.viewmodel.home.CategoryViewModel";

      static String com_zenmefen_edergi_viewmodel_home_IssuesViewModel = "com.zenmefen.edergi.viewmodel.home.IssuesViewModel";

      static String com_zenmefen_edergi_viewmodel_profile_ProfileViewModel = "com.zenmefen.edergi.viewmodel.profile.ProfileViewModel";

      static String com_zenmefen_edergi_viewmodel_library_FavoritesViewModel = "com.zenmefen.edergi.viewmodel.library.FavoritesViewModel";

      static String com_zenmefen_edergi_viewmodel_home_SearchViewModel = "com.zenmefen.edergi.viewmodel.home.SearchViewModel";

      // Typed fields that reference each view model class.
      ArticleDetailViewModel com_zenmefen_edergi_viewmodel_article_ArticleDetailViewModel2;

      AccountViewModel com_zenmefen_edergi_viewmodel_profile_AccountViewModel2;

      AddBookmarkViewModel com_zenmefen_edergi_viewmodel_reader_AddBookmarkViewModel2;

      NewspaperHeadlinesViewModel com_zenmefen_edergi_viewmodel_newspaper_NewspaperHeadlinesViewModel2;

      ArticlesViewModel com_zenmefen_edergi_viewmodel_article_ArticlesViewModel2;

      SettingsViewModel com_zenmefen_edergi_viewmodel_setting_SettingsViewModel2;

      FeedbackViewModel com_zenmefen_edergi_viewmodel_setting_FeedbackViewModel2;

      VerifySmsCodeViewModel com_zenmefen_edergi_viewmodel_auth_VerifySmsCodeViewModel2;

      JoinTheLotteryViewModel com_zenmefen_edergi_viewmodel_lottery_JoinTheLotteryViewModel2;

      RegisterPromotionViewModel com_zenmefen_edergi_viewmodel_profile_RegisterPromotionViewModel2;

      HoroscopeDetailViewModel com_zenmefen_edergi_viewmodel_horoscope_HoroscopeDetailViewModel2;

      MagazinesViewModel com_zenmefen_edergi_viewmodel_magazine_MagazinesViewModel2;

      HomeViewModel com_zenmefen_edergi_viewmodel_home_HomeViewModel2;

      RemoteSalesAgreementViewModel com_zenmefen_edergi_viewmodel_profile_RemoteSalesAgreementViewModel2;

      LibraryViewModel com_zenmefen_edergi_viewmodel_library_LibraryViewModel2;

      ReaderViewModel com_zenmefen_edergi_viewmodel_reader_ReaderViewModel2;

      ScreenshotsViewModel com_zenmefen_edergi_viewmodel_library_ScreenshotsViewModel2;

      NotificationViewModel com_zenmefen_edergi_viewmodel_profile_NotificationViewModel2;

      SurveySerieViewModel com_zenmefen_edergi_viewmodel_profile_SurveySerieViewModel2;

      InterviewsViewModel com_zenmefen_edergi_viewmodel_interview_InterviewsViewModel2;

      SplashViewModel com_zenmefen_edergi_viewmodel_splash_SplashViewModel2;

      UserAgreementViewModel com_zenmefen_edergi_viewmodel_auth_UserAgreementViewModel2;

      ShareScreenshotViewModel com_zenmefen_edergi_viewmodel_reader_ShareScreenshotViewModel2;

      UpdateProfileViewModel com_zenmefen_edergi_viewmodel_profile_UpdateProfileViewModel2;

      HoroscopeViewModel com_zenmefen_edergi_viewmodel_horoscope_HoroscopeViewModel2;

      NewspapersViewModel com_zenmefen_edergi_viewmodel_newspaper_NewspapersViewModel2;

      BookmarksViewModel com_zenmefen_edergi_viewmodel_library_BookmarksViewModel2;

      PageCropViewModel com_zenmefen_edergi_viewmodel_reader_PageCropViewModel2;

      RelatedIssueViewModel com_zenmefen_edergi_viewmodel_reader_RelatedIssueViewModel2;

      CategoryViewModel com_zenmefen_edergi_viewmodel_home_CategoryViewModel2;

      IssuesViewModel com_zenmefen_edergi_viewmodel_home_IssuesViewModel2;

      ProfileViewModel com_zenmefen_edergi_viewmodel_profile_ProfileViewModel2;

      FavoritesViewModel com_zenmefen_edergi_viewmodel_library_FavoritesViewModel2;

      SearchViewModel com_zenmefen_edergi_viewmodel_home_SearchViewModel2;
    }
  }

  /**
   * Needs the view before build(). view(...) rejects null, and build() throws
   * IllegalStateException if view(...) was never called.
   */
  private static final class ViewCBuilder implements Emag_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Emag_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds its three parent references only. It declares no providers and no inject methods.
   */
  private static final class ViewCImpl extends Emag_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Same rules as ViewCBuilder: a non-null view must be set before build(), and the fragment
   * component is passed in at construction.
   */
  private static final class ViewWithFragmentCBuilder implements Emag_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Emag_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds all four parent references and declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends Emag_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Needs the service before build(). service(...) rejects null, and build() throws
   * IllegalStateException if service(...) was never called.
   */
  private static final class ServiceCBuilder implements Emag_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Emag_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service level. It keeps only the root reference, so a service reaches nothing but the root's
   * singletons through it.
   */
  private static final class ServiceCImpl extends Emag_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
