package com.zenmefen.edergi.di;

import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.RenewLockInterceptor;
import app.network.interceptor.RetryInterceptor;

import dc.c_2;
import dc.d_2;

import gc.a_2;

import okhttp3.OkHttpClient;

/**
 * This factory builds the OkHttpClient from four interceptors. The field names differ from their
 * types: refreshLock holds RenewLockInterceptor, authentication holds AuthInterceptor, and
 * socketRetry holds RetryInterceptor.
 */
public final class AppModule_ProvideOkHttpFactory implements c_2<OkHttpClient> {
  private final c_2<RenewLockInterceptor> refreshLockInterceptorProvider;

  private final c_2<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final c_2<AuthInterceptor> authenticationInterceptorProvider;

  private final c_2<RetryInterceptor> socketRetryInterceptorProvider;

  public AppModule_ProvideOkHttpFactory(c_2<RenewLockInterceptor> refreshLockInterceptorProvider,
      c_2<AuthorizationInterceptor> authorizationInterceptorProvider,
      c_2<AuthInterceptor> authenticationInterceptorProvider,
      c_2<RetryInterceptor> socketRetryInterceptorProvider) {
    this.refreshLockInterceptorProvider = refreshLockInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.socketRetryInterceptorProvider = socketRetryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all four providers in this order and builds a new client. Nothing here
    // caches it, so any reuse depends on how callers hold this factory.
    return provideOkHttp(refreshLockInterceptorProvider.get(), authorizationInterceptorProvider.get(), authenticationInterceptorProvider.get(), socketRetryInterceptorProvider.get());
  }

  /**
   * This overload converts each a_2 with d_2.a, keeping the same argument order as the
   * constructor.
   */
  public static AppModule_ProvideOkHttpFactory create(
      a_2<RenewLockInterceptor> refreshLockInterceptorProvider,
      a_2<AuthorizationInterceptor> authorizationInterceptorProvider,
      a_2<AuthInterceptor> authenticationInterceptorProvider,
      a_2<RetryInterceptor> socketRetryInterceptorProvider) {
    return new AppModule_ProvideOkHttpFactory(d_2.a(refreshLockInterceptorProvider), d_2.a(authorizationInterceptorProvider), d_2.a(authenticationInterceptorProvider), d_2.a(socketRetryInterceptorProvider));
  }

  public static AppModule_ProvideOkHttpFactory create(
      c_2<RenewLockInterceptor> refreshLockInterceptorProvider,
      c_2<AuthorizationInterceptor> authorizationInterceptorProvider,
      c_2<AuthInterceptor> authenticationInterceptorProvider,
      c_2<RetryInterceptor> socketRetryInterceptorProvider) {
    return new AppModule_ProvideOkHttpFactory(refreshLockInterceptorProvider, authorizationInterceptorProvider, authenticationInterceptorProvider, socketRetryInterceptorProvider);
  }

  /**
   * The arguments pass positionally to AppModule.provideOkHttp. Because all four types differ, a
   * swapped argument fails to compile instead of silently reordering interceptors.
   */
  public static OkHttpClient provideOkHttp(RenewLockInterceptor refreshLockInterceptor,
      AuthorizationInterceptor authorizationInterceptor,
      AuthInterceptor authenticationInterceptor, RetryInterceptor socketRetryInterceptor) {
    OkHttpClient client = AppModule.INSTANCE.provideOkHttp(refreshLockInterceptor, authorizationInterceptor, authenticationInterceptor, socketRetryInterceptor);
    Eb.c_2.a(client);
    return client;
  }
}
