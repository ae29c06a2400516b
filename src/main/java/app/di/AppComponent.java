/*
 * Builds the app's object graph from numbered bindings: IndexedProvider.get switches on a binding
 * id and builds that object, taking its inputs from the component's other provider fields. The
 * constructor stores the application module and assigns one provider per binding: ids 0 to 24
 * through ProviderSwitch.provider, and 25 to 36 as IndexedProvider instances passed through
 * dc.a_2.a. Networking has two layers. A refresh-token OkHttp client and Retrofit sit inside the
 * renewal interceptors of the main client and the Fetch client, and every API service is created
 * from the main Retrofit. Every Room service comes from one database made from the application
 * context, and repositories combine remote data sources (API plus Gson), local ones, or both. The
 * overridden getters hand objects out by calling get on the matching field.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.zenmefen.edergi.data.database.EmagDatabase;
import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.AnalyticsLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.AuthLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.PromotionLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.ResourceLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource;
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource;
import com.zenmefen.edergi.data.datasource.remote.AccountRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.AnalyticsRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.AuthRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.MediaRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.PromotionRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.ResourceRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource;
import com.zenmefen.edergi.data.datasource.remote.TransactionRemoteDataSource;
import com.zenmefen.edergi.data.service.local.account.AccountRoomService;
import com.zenmefen.edergi.data.service.local.analytics.AnalyticsRoomService;
import com.zenmefen.edergi.data.service.local.content.ContentRoomService;
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService;
import com.zenmefen.edergi.data.service.local.resource.ResourceRoomService;
import com.zenmefen.edergi.data.service.local.search.SearchRoomService;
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
import com.google.common.collect.V_2;
import com.google.common.collect.z;
import com.google.gson.Gson;
import com.tonyodev.fetch2.Fetch;

import app.analytics.ProviderSwitch;
import app.analytics2.AnalyticsApi;
import app.api.MediaApi;
import app.api.auth.AuthApi;
import app.api.repository.RepositoryApiService;
import app.api.resource.ResourceApiService;
import app.api.survey.SurveyApiService;
import app.feedback.FeedbackApi;
import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.RenewLockInterceptor;
import app.network.interceptor.RetryInterceptor;
import app.network.interceptor.SessionRenewInterceptor;
import app.service.AccountApi;
import com.zenmefen.edergi.data.repository.AccountRepository;
import com.zenmefen.edergi.data.repository.AnalyticsRepository;
import com.zenmefen.edergi.data.repository.AuthRepository;
import com.zenmefen.edergi.data.repository.ContentRepository;
import com.zenmefen.edergi.data.repository.MediaRepository;
import com.zenmefen.edergi.data.repository.PromotionRepository;
import com.zenmefen.edergi.data.repository.ResourceRepository;
import app.sync.SearchRepository;
import com.zenmefen.edergi.data.repository.SurveyRepository;
import app.sync.TransactionBulkSubmitter;

import api.ContentApi;

import okhttp3.OkHttpClient;

import promotion.PromotionApi;

import retrofit2.Retrofit;

import transaction.api.TransactionApi;

public final class AppComponent extends ComponentBase {
  /**
   * Module passed to the constructor; case 11 reads its field a to obtain the Application that
   * becomes the context, and no other case reads it.
   */
  public final ac.a_2 applicationModule;

  /**
   * Binding id 0; this Gson goes to both Retrofit builders and to every remote data source that
   * IndexedProvider.get constructs.
   */
  public final dc.c_2<Gson> gsonProvider;

  /**
   * Binding id 4: the client under the refresh-token Retrofit, built only from a new
   * AuthorizationInterceptor and a new RetryInterceptor.
   */
  public final dc.c_2<OkHttpClient> refreshTokenOkHttpProvider;

  /**
   * Binding id 3; the main client (id 8) and the Fetch client (id 2) each wrap it in their renewal
   * interceptor, and it is built on its own client instead of the main one.
   */
  public final dc.c_2<Retrofit> refreshTokenRetrofitProvider;

  /**
   * Binding id 2: the client the Fetch instance (id 1) is created with, separate from the main
   * client.
   */
  public final dc.c_2<OkHttpClient> fetchOkHttpProvider;

  public final dc.c_2<Fetch> fetchProvider;

  /**
   * Binding id 8: the client under the main Retrofit (id 7).
   */
  public final dc.c_2<OkHttpClient> okHttpProvider;

  /**
   * Binding id 7; every API service binding (ids 6, 13, 15, 21, 23, 26, 28, 30, 31, 33 and 35) is
   * created from it.
   */
  public final dc.c_2<Retrofit> retrofitProvider;

  public final dc.c_2<ContentApi> contentAPIServiceProvider;

  /**
   * Binding id 11; the database binding (id 10) is its only reader in the switch.
   */
  public final dc.c_2<Context> contextProvider;

  /**
   * Binding id 10; every Room service binding (ids 9, 17, 19, 24, 29 and 36) reads this one
   * provider, and getDB returns from it too.
   */
  public final dc.c_2<EmagDatabase> emagDatabaseProvider;

  public final dc.c_2<ContentRoomService> providesContentRoomServiceProvider;

  public final dc.c_2<ContentRepository> contentRepositoryProvider;

  public final dc.c_2<AuthApi> authAPIServiceProvider;

  public final dc.c_2<AuthRepository> authRepositoryProvider;

  public final dc.c_2<AccountApi> accountAPIServiceProvider;

  public final dc.c_2<AccountRoomService> providesAccountRoomServiceProvider;

  /**
   * Binding id 16; the other local data sources are constructed inline in IndexedProvider.get, but
   * this one has its own provider, which the account repository (id 14) reads.
   */
  public final dc.c_2<AccountLocalDataSource> accountLocalDataSourceProvider;

  public final dc.c_2<AccountRepository> accountRepositoryProvider;

  public final dc.c_2<SearchRoomService> providesSearchRoomServiceProvider;

  /**
   * Binding id 18; built from a local data source alone, so no API service or Retrofit is
   * involved.
   */
  public final dc.c_2<SearchRepository> searchRepositoryProvider;

  public final dc.c_2<TransactionApi> transactionAPIServiceProvider;

  /**
   * Binding id 20; holds the TransactionBulkSubmitter that getTransactionRepo returns, built from
   * a remote data source alone.
   */
  public final dc.c_2<TransactionBulkSubmitter> transactionRepositoryProvider;

  public final dc.c_2<AnalyticsApi> analyticsAPIServiceProvider;

  public final dc.c_2<AnalyticsRoomService> providesAnalyticsRoomServiceProvider;

  public final dc.c_2<AnalyticsRepository> analyticsRepositoryProvider;

  public final dc.c_2<MediaApi> providesMediaAPIServiceProvider;

  public final dc.c_2<MediaRepository> mediaRepositoryProvider;

  public final dc.c_2<ResourceApiService> providesResourceAPIServiceProvider;

  public final dc.c_2<ResourceRoomService> providesResourceRoomServiceProvider;

  public final dc.c_2<ResourceRepository> resourceRepositoryProvider;

  public final dc.c_2<RepositoryApiService> providesRepositoryAPIServiceProvider;

  public final dc.c_2<FeedbackApi> providesFeedbackAPIServiceProvider;

  public final dc.c_2<SurveyApiService> providesSurveyAPIServiceProvider;

  public final dc.c_2<SurveyRepository> surveyRepositoryProvider;

  public final dc.c_2<PromotionApi> providesPromotionAPIServiceProvider;

  public final dc.c_2<PromotionRoomService> providesPromotionRoomServiceProvider;

  public final dc.c_2<PromotionRepository> promotionRepositoryProvider;

  /**
   * Set by a field initializer, which runs before the constructor body, so it already refers to
   * this instance when the constructor creates IndexedProvider objects with it.
   */
  public final AppComponent selfComponent = this;

  /**
   * Assigns the module first, then one provider per binding, with each binding's inputs assigned
   * before the binding that reads them: gson (0) and the refresh-token client (4) come before the
   * refresh-token Retrofit (3), and the context (11) comes before the database (10) and the
   * content Room service (9). Keep that order when adding a binding.
   */
  public AppComponent(ac.a_2 applicationModuleParam) {

    this.applicationModule = applicationModuleParam;
    // Ids passed to ProviderSwitch.provider match the case numbers in IndexedProvider.get; id 0
    // selects the case that builds Gson with no inputs.
    this.gsonProvider = ProviderSwitch.provider(this, 0);
    // Refresh-token chain: client (4), then Retrofit (3), which the Fetch client (2) and then
    // Fetch (1) depend on.
    this.refreshTokenOkHttpProvider = ProviderSwitch.provider(this, 4);
    this.refreshTokenRetrofitProvider = ProviderSwitch.provider(this, 3);
    this.fetchOkHttpProvider = ProviderSwitch.provider(this, 2);
    this.fetchProvider = ProviderSwitch.provider(this, 1);
    // Main HTTP stack: client (8), Retrofit (7), then the content API (6) built on it.
    this.okHttpProvider = ProviderSwitch.provider(this, 8);
    this.retrofitProvider = ProviderSwitch.provider(this, 7);
    this.contentAPIServiceProvider = ProviderSwitch.provider(this, 6);
    // Storage chain: context (11), database (10), content Room service (9), then the content
    // repository (5), which also reads the content API and Gson.
    this.contextProvider = ProviderSwitch.provider(this, 11);
    this.emagDatabaseProvider = ProviderSwitch.provider(this, 10);
    this.providesContentRoomServiceProvider = ProviderSwitch.provider(this, 9);
    this.contentRepositoryProvider = ProviderSwitch.provider(this, 5);
    this.authAPIServiceProvider = ProviderSwitch.provider(this, 13);
    this.authRepositoryProvider = ProviderSwitch.provider(this, 12);
    // Account bindings: API (15), Room service (17), then the local data source (16) that reads
    // it, all before the repository (14) that reads both.
    this.accountAPIServiceProvider = ProviderSwitch.provider(this, 15);
    this.providesAccountRoomServiceProvider = ProviderSwitch.provider(this, 17);
    this.accountLocalDataSourceProvider = ProviderSwitch.provider(this, 16);
    this.accountRepositoryProvider = ProviderSwitch.provider(this, 14);
    this.providesSearchRoomServiceProvider = ProviderSwitch.provider(this, 19);
    this.searchRepositoryProvider = ProviderSwitch.provider(this, 18);
    this.transactionAPIServiceProvider = ProviderSwitch.provider(this, 21);
    this.transactionRepositoryProvider = ProviderSwitch.provider(this, 20);
    this.analyticsAPIServiceProvider = ProviderSwitch.provider(this, 23);
    this.providesAnalyticsRoomServiceProvider = ProviderSwitch.provider(this, 24);
    this.analyticsRepositoryProvider = ProviderSwitch.provider(this, 22);
    // From here providers are built directly as IndexedProvider instances on selfComponent and
    // passed through dc.a_2.a; the media API (26) is still assigned before the media repository
    // (25) that reads it.
    this.providesMediaAPIServiceProvider = dc.a_2.a(new IndexedProvider<MediaApi>(selfComponent, 26));
    this.mediaRepositoryProvider = dc.a_2.a(new IndexedProvider<MediaRepository>(selfComponent, 25));
    this.providesResourceAPIServiceProvider = dc.a_2.a(new IndexedProvider<ResourceApiService>(selfComponent, 28));
    this.providesResourceRoomServiceProvider = dc.a_2.a(new IndexedProvider<ResourceRoomService>(selfComponent, 29));
    // Resource repository (27) reads the API (28) and the Room service (29) assigned just above.
    this.resourceRepositoryProvider = dc.a_2.a(new IndexedProvider<ResourceRepository>(selfComponent, 27));
    // Repository API (30) and feedback API (31) are created from the main Retrofit like the other
    // API services.
    this.providesRepositoryAPIServiceProvider = dc.a_2.a(new IndexedProvider<RepositoryApiService>(selfComponent, 30));
    this.providesFeedbackAPIServiceProvider = dc.a_2.a(new IndexedProvider<FeedbackApi>(selfComponent, 31));
    this.providesSurveyAPIServiceProvider = dc.a_2.a(new IndexedProvider<SurveyApiService>(selfComponent, 33));
    // Survey repository (32) reads the survey API (33) assigned on the previous line.
    this.surveyRepositoryProvider = dc.a_2.a(new IndexedProvider<SurveyRepository>(selfComponent, 32));
    this.providesPromotionAPIServiceProvider = dc.a_2.a(new IndexedProvider<PromotionApi>(selfComponent, 35));
    this.providesPromotionRoomServiceProvider = dc.a_2.a(new IndexedProvider<PromotionRoomService>(selfComponent, 36));
    // Promotion repository (34) reads the API (35) and the Room service (36) assigned before it.
    this.promotionRepositoryProvider = dc.a_2.a(new IndexedProvider<PromotionRepository>(selfComponent, 34));

  }

  @Override
  public final V_2 emptyMultibindings() {
    return z.q();
  }

  @Override
  public final ContextHolder builder() {
    // Each call creates a new ContextHolder bound to this component; nothing is kept here between
    // calls.
    return new ContextHolder(selfComponent);
  }

  @Override
  public final AnalyticsRepository getAnalyticsRepository() {
    // Delegates to the provider for id 22; whether repeated calls share one instance depends on
    // that provider, not on this method.
    return analyticsRepositoryProvider.get();
  }

  @Override
  public final SearchRepository getSearchRepo() {
    return searchRepositoryProvider.get();
  }

  @Override
  public final ContentRepository getContentRepo() {
    // Reached through id 5, whose case reads the content API, Gson and the content Room service.
    return contentRepositoryProvider.get();
  }

  @Override
  public final AuthRepository getAuthRepo() {
    // Id 12; the auth repository reads the auth API and the main Retrofit but no Room service.
    return authRepositoryProvider.get();
  }

  @Override
  public final AccountRepository getAccountRepo() {
    return accountRepositoryProvider.get();
  }

  @Override
  public final EmagDatabase getDB() {
    // Reads the same provider field that every Room service case reads.
    return emagDatabaseProvider.get();
  }

  @Override
  public final Fetch getFetch() {
    // Fetch from id 1, whose client (id 2) wraps the refresh-token Retrofit in a
    // RenewLockInterceptor.
    return fetchProvider.get();
  }

  @Override
  public final Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public final TransactionBulkSubmitter getTransactionRepo() {
    // Id 20; the returned object is built from the transaction API and Gson only.
    return transactionRepositoryProvider.get();
  }

  // Builds the binding selected by providerId, pulling its dependencies from the component's providers.
  public static final class IndexedProvider<T> implements dc.c_2<T> {
    /**
     * Component whose provider fields the switch reads for inputs; together with providerId it
     * fixes what get builds.
     */
    public final AppComponent component;

    /**
     * Selects the switch case; any value outside 0 to 36 makes get throw an AssertionError.
     */
    public final int providerId;

    public IndexedProvider(AppComponent component, int providerId) {
      this.component = component;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      final AppComponent componentLocal = component;
      final int providerIdLocal = providerId;
      switch (providerIdLocal) {
        case 0: {
          // Gson takes no inputs, so this case reads no field of the component.
          return (T)(AppModule_ProvideGsonFactory.provideGson());
        }

        case 1: {
          // Reads only the Fetch client provider (id 2).
          return (T)(FetchModule_ProvideFetchFactory.provideFetch(componentLocal.fetchOkHttpProvider.get()));
        }

        case 2: {
          // Gets a new RenewLockInterceptor around the refresh-token Retrofit and a new
          // AuthInterceptor; the main OkHttp client is not used for Fetch.
          return (T)(FetchModule_ProvideFetchClientFactory.provideFetchClient(
              new RenewLockInterceptor(componentLocal.refreshTokenRetrofitProvider.get()),
              new AuthInterceptor()));
        }

        case 3: {
          // Refresh-token Retrofit: its own client (4) plus the shared Gson (0).
          return (T)(AppModule_ProvideRefreshTokenRetrofitFactory.provideRefreshTokenRetrofit(
              componentLocal.refreshTokenOkHttpProvider.get(), componentLocal.gsonProvider.get()));
        }

        case 4: {
          // Neither interceptor here is given the refresh-token Retrofit, so this chain (4, then
          // 3) takes no input from the main client or from any renewal interceptor.
          return (T)(AppModule_ProvideRefreshTokenOkHttpFactory.provideRefreshTokenOkHttp(
              new AuthorizationInterceptor(), new RetryInterceptor()));
        }

        case 5: {
          // Traced from getContentRepo: builds a new remote data source from the content API (6)
          // and Gson (0) and a new local data source from the content Room service (9), then hands
          // both to the repository factory.
          return (T)(RepositoryModule_ProvideContentRepositoryFactory.provideContentRepository(
              new ContentRemoteDataSource(componentLocal.contentAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              new ContentLocalDataSource(componentLocal.providesContentRoomServiceProvider.get())));
        }

        case 6: {
          // API service created from the main Retrofit (7); every API case below follows the same
          // pattern.
          return (T)(APIServiceModule_ProvideContentAPIServiceFactory.provideContentAPIService(componentLocal.retrofitProvider.get()));
        }

        case 7: {
          return (T)(AppModule_ProvideRetrofitFactory.provideRetrofit(
              componentLocal.okHttpProvider.get(), componentLocal.gsonProvider.get()));
        }

        case 8: {
          // Four new interceptors per call; SessionRenewInterceptor is the only one given an
          // input, the refresh-token Retrofit (3).
          return (T)(AppModule_ProvideOkHttpFactory.provideOkHttp(new AuthInterceptor(), new AuthorizationInterceptor(),
              new SessionRenewInterceptor(componentLocal.refreshTokenRetrofitProvider.get()), new RetryInterceptor()));
        }

        case 9: {
          // Room service drawn from the database (10); cases 17, 19, 24, 29 and 36 follow the same
          // pattern.
          return (T)(RoomServiceModule_ProvideContentRoomServiceFactory.provideContentRoomService(componentLocal.emagDatabaseProvider.get()));
        }

        case 10: {
          // The only case that reads the context provider (11).
          return (T)(RoomServiceModule_ProvideDatabaseFactory.provideDatabase(componentLocal.contextProvider.get()));
        }

        case 11: {
          // The Application comes from field a of the constructor's module and is passed to
          // Eb.c_2.a before being turned into the Context.
          Application application = I6.d_2.a(componentLocal.applicationModule.a);
          Eb.c_2.a(application);
          return (T)(AppModule_ProvideContextFactory.provideContext(application));
        }

        case 12: {
          // The auth local data source takes no arguments, so this repository reads no Room
          // service or database.
          return (T)(RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(
              new AuthRemoteDataSource(componentLocal.authAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              new AuthLocalDataSource()));
        }

        case 13: {
          return (T)(APIServiceModule_ProvideAuthAPIServiceFactory.provideAuthAPIService(componentLocal.retrofitProvider.get()));
        }

        case 14: {
          // The remote side is built inline, while the local side comes from its own provider (16)
          // instead of being constructed here.
          return (T)(RepositoryModule_ProvideAccountRepositoryFactory.provideAccountRepository(
              new AccountRemoteDataSource(componentLocal.accountAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              componentLocal.accountLocalDataSourceProvider.get()));
        }

        case 15: {
          return (T)(APIServiceModule_ProvideAccountAPIServiceFactory.provideAccountAPIService(componentLocal.retrofitProvider.get()));
        }

        case 16: {
          // Wraps the account Room service (17); the account repository (14) reads this provider.
          return (T)(LocalDataSourceModule_ProvideAccountLocalDataSourceFactory.provideAccountLocalDataSource(
              componentLocal.providesAccountRoomServiceProvider.get()));
        }

        case 17: {
          return (T)(RoomServiceModule_ProvideAccountRoomServiceFactory.provideAccountRoomService(componentLocal.emagDatabaseProvider.get()));
        }

        case 18: {
          // Local-only: one data source on the search Room service (19), with no API service.
          return (T)(RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(
              new SearchLocalDataSource(componentLocal.providesSearchRoomServiceProvider.get())));
        }

        case 19: {
          return (T)(RoomServiceModule_ProvideSearchRoomServiceFactory.provideSearchRoomService(componentLocal.emagDatabaseProvider.get()));
        }

        case 20: {
          // Remote-only: the transaction API (21) and Gson feed the single data source passed in.
          return (T)(RepositoryModule_ProvideTransactionRepositoryFactory.provideTransactionRepository(
              new TransactionRemoteDataSource(componentLocal.transactionAPIServiceProvider.get(), componentLocal.gsonProvider.get())));
        }

        case 21: {
          return (T)(APIServiceModule_ProvideTransactionAPIServiceFactory.provideTransactionAPIService(componentLocal.retrofitProvider.get()));
        }

        case 22: {
          // Pairs a remote data source (analytics API 23 plus Gson) with a local one on the
          // analytics Room service (24).
          return (T)(RepositoryModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(
              new AnalyticsRemoteDataSource(componentLocal.analyticsAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              new AnalyticsLocalDataSource(componentLocal.providesAnalyticsRoomServiceProvider.get())));
        }

        case 23: {
          return (T)(APIServiceModule_ProvideAnalyticsAPIServiceFactory.provideAnalyticsAPIService(componentLocal.retrofitProvider.get()));
        }

        case 24: {
          return (T)(RoomServiceModule_ProvideAnalyticsRoomServiceFactory.provideAnalyticsRoomService(componentLocal.emagDatabaseProvider.get()));
        }

        case 25: {
          // Remote-only: the media API (26) and Gson feed a new data source.
          return (T)(RepositoryModule_ProvideMediaRepositoryFactory.provideMediaRepository(
              new MediaRemoteDataSource(componentLocal.providesMediaAPIServiceProvider.get(), componentLocal.gsonProvider.get())));
        }

        case 26: {
          return (T)(APIServiceModule_ProvideMediaAPIServiceFactory.provideMediaAPIService(componentLocal.retrofitProvider.get()));
        }

        case 27: {
          // Pairs the resource API (28) plus Gson with a local data source on the resource Room
          // service (29).
          return (T)(RepositoryModule_ProvideResourceRepositoryFactory.provideResourceRepository(
              new ResourceRemoteDataSource(componentLocal.providesResourceAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              new ResourceLocalDataSource(componentLocal.providesResourceRoomServiceProvider.get())));
        }

        case 28: {
          return (T)(APIServiceModule_ProvideResourceAPIServiceFactory.provideResourceAPIService(componentLocal.retrofitProvider.get()));
        }

        case 29: {
          return (T)(RoomServiceModule_ProvideResourceRoomServiceFactory.provideResourceRoomService(componentLocal.emagDatabaseProvider.get()));
        }

        case 30: {
          return (T)(APIServiceModule_ProvideRepositoryAPIServiceFactory.provideRepositoryAPIService(componentLocal.retrofitProvider.get()));
        }

        case 31: {
          return (T)(APIServiceModule_ProvideFeedbackAPIServiceFactory.provideFeedbackAPIService(componentLocal.retrofitProvider.get()));
        }

        case 32: {
          // The survey local data source takes no arguments, so only the survey API (33) and Gson
          // are read.
          return (T)(RepositoryModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(
              new SurveyRemoteDataSource(componentLocal.providesSurveyAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              new SurveyLocalDataSource()));
        }

        case 33: {
          return (T)(APIServiceModule_ProvideSurveyAPIServiceFactory.provideSurveyAPIService(componentLocal.retrofitProvider.get()));
        }

        case 34: {
          // Pairs the promotion API (35) plus Gson with a local data source on the promotion Room
          // service (36).
          return (T)(RepositoryModule_ProvidePromotionRepositoryFactory.providePromotionRepository(
              new PromotionRemoteDataSource(componentLocal.providesPromotionAPIServiceProvider.get(), componentLocal.gsonProvider.get()),
              new PromotionLocalDataSource(componentLocal.providesPromotionRoomServiceProvider.get())));
        }

        case 35: {
          return (T)(APIServiceModule_ProvidePromotionAPIServiceFactory.providePromotionAPIService(componentLocal.retrofitProvider.get()));
        }

        case 36: {
          return (T)(RoomServiceModule_ProvidePromotionRoomServiceFactory.providePromotionRoomService(componentLocal.emagDatabaseProvider.get()));
        }

        default: {
          // Any id with no case above, such as a negative number or 37, ends here, and the error
          // carries that id.
          throw new AssertionError(providerIdLocal);
        }
      }
    }
  }
}
