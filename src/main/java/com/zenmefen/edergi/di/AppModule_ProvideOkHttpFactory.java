/*
 * Builds the OkHttpClient as a Dagger Provider from four interceptor providers: get() resolves
 * each provider, passes the four interceptors to AppModule.INSTANCE.provideOkHttp and returns the
 * client after a non-null check. The factory keeps only the four provider references and caches no
 * client or interceptor, so each get() repeats the lookups and the module call. The two create
 * overloads differ only in whether the providers must be adapted first.
 */
package com.zenmefen.edergi.di;

import dagger.internal.Preconditions;
import com.zenmefen.edergi.data.network.AuthenticationInterceptor;
import com.zenmefen.edergi.data.network.AuthorizationInterceptor;
import com.zenmefen.edergi.data.network.RefreshLockInterceptor;
import app.network.interceptor.RetryInterceptor;

import dagger.internal.Provider;
import dagger.internal.Providers;


import okhttp3.OkHttpClient;

/**
 * This factory builds the OkHttpClient from four interceptors. The field names differ from their
 * types: refreshLock holds RefreshLockInterceptor, authentication holds AuthenticationInterceptor, and
 * socketRetry holds RetryInterceptor.
 */
public final class AppModule_ProvideOkHttpFactory implements Provider<OkHttpClient> {
  private final Provider<RefreshLockInterceptor> refreshLockInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<RetryInterceptor> socketRetryInterceptorProvider;

  /**
   * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
   * wiring the wrong interceptor.
   */
  public AppModule_ProvideOkHttpFactory(Provider<RefreshLockInterceptor> refreshLockInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<RetryInterceptor> socketRetryInterceptorProvider) {
    this.refreshLockInterceptorProvider = refreshLockInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.socketRetryInterceptorProvider = socketRetryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // refreshLock, authorization, authentication, then retry. If one throws, the later ones are
    // not asked and no client is built.
    return provideOkHttp(refreshLockInterceptorProvider.get(), authorizationInterceptorProvider.get(), authenticationInterceptorProvider.get(), socketRetryInterceptorProvider.get());
  }

  /**
   * This overload converts each javax.inject.Provider with Providers.asDaggerProvider, keeping the
   * same argument order as the constructor.
   */
  public static AppModule_ProvideOkHttpFactory create(
      javax.inject.Provider<RefreshLockInterceptor> refreshLockInterceptorProvider,
      javax.inject.Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      javax.inject.Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      javax.inject.Provider<RetryInterceptor> socketRetryInterceptorProvider) {
    return new AppModule_ProvideOkHttpFactory(Providers.asDaggerProvider(refreshLockInterceptorProvider), Providers.asDaggerProvider(authorizationInterceptorProvider), Providers.asDaggerProvider(authenticationInterceptorProvider), Providers.asDaggerProvider(socketRetryInterceptorProvider));
  }

  public static AppModule_ProvideOkHttpFactory create(
      Provider<RefreshLockInterceptor> refreshLockInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<RetryInterceptor> socketRetryInterceptorProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new AppModule_ProvideOkHttpFactory(refreshLockInterceptorProvider, authorizationInterceptorProvider, authenticationInterceptorProvider, socketRetryInterceptorProvider);
  }

  /**
   * Public and static, so a client can be built from interceptor instances directly. How the
   * interceptors are attached is decided by AppModule.INSTANCE.provideOkHttp; this method only
   * forwards them in parameter order and checks the result.
   */
  public static OkHttpClient provideOkHttp(RefreshLockInterceptor refreshLockInterceptor,
      AuthorizationInterceptor authorizationInterceptor,
      AuthenticationInterceptor authenticationInterceptor, RetryInterceptor socketRetryInterceptor) {
    OkHttpClient client = AppModule.INSTANCE.provideOkHttp(refreshLockInterceptor, authorizationInterceptor, authenticationInterceptor, socketRetryInterceptor);
    // A null client from the module throws NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
