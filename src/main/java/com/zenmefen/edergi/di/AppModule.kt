/*
 * Builds the shared networking and storage objects: one Gson, two OkHttp clients, two Retrofit
 * instances and the private SharedPreferences file. The qualifiers pair each client with its
 * Retrofit. The @OkHttpClient client has refresh-lock, authorization and authentication
 * interceptors and 100-second timeouts, and it feeds @Retrofit. The @RefreshTokenOkHttpClient
 * client has only authorization and 30-second timeouts, and it feeds @RefreshTokenRetrofit. Both
 * clients share the certificate pins and the retry interceptor, and both Retrofit instances take
 * the same Gson.
 */
package com.zenmefen.edergi.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.zenmefen.edergi.R

import com.zenmefen.edergi.data.network.AuthenticationInterceptor
import com.zenmefen.edergi.data.network.AuthorizationInterceptor
import com.zenmefen.edergi.data.network.RefreshLockInterceptor
import app.network.interceptor.RetryInterceptor

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.logging.HttpLoggingInterceptor

import app.startup2.StartupHelper

import app.helpers.CertificatePins

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object AppModule {

    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    /**
     * serializeNulls writes null fields as explicit JSON nulls instead of dropping them, and
     * LENIENT lets the parser accept malformed JSON such as unquoted names.
     */
    fun provideGson(): Gson {
        return GsonBuilder().apply {
            this.serializeNulls()
            this.setDateFormat(StartupHelper.xi())
            this.setStrictness(Strictness.LENIENT)
        }.create()
    }

    @OkHttpClient
    fun provideOkHttp(
        refreshLockInterceptor: RefreshLockInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        socketRetryInterceptor: RetryInterceptor
    ): okhttp3.OkHttpClient {
        // At Level.NONE this interceptor passes every request through without writing anything.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        // Keeps at most 10 idle connections, each evicted after 120 seconds unused.
        val connectionPool = ConnectionPool(10, 120, TimeUnit.SECONDS)

        // Application interceptors run in the order added, so the refresh lock sees each request
        // before the authorization and authentication interceptors. The retry interceptor is a
        // network interceptor, so it runs once per network attempt, after a connection is chosen.
        return okhttp3.OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(refreshLockInterceptor)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addNetworkInterceptor(socketRetryInterceptor)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .connectTimeout(100, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .retryOnConnectionFailure(true)
            .certificatePinner(CertificatePins.certificatePinner)
            .build()
    }

    fun providePrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            context.getString(R.string.edergi_shared_preferences_name),
            Context.MODE_PRIVATE
        )
    }

    @RefreshTokenOkHttpClient
    fun provideRefreshTokenOkHttp(
        authorizationInterceptor: AuthorizationInterceptor,
        socketRetryInterceptor: RetryInterceptor
    ): okhttp3.OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        val connectionPool = ConnectionPool(10, 120, TimeUnit.SECONDS)

        // The refresh-lock and authentication interceptors are left out of this client, so
        // requests sent through the refresh-token Retrofit pass only through authorization.
        val builder = okhttp3.OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(authorizationInterceptor)
            .addNetworkInterceptor(socketRetryInterceptor)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .retryOnConnectionFailure(true)
            .certificatePinner(CertificatePins.certificatePinner)
        return builder.build()
    }

    @RefreshTokenRetrofit
    fun provideRefreshTokenRetrofit(
        @RefreshTokenOkHttpClient client: okhttp3.OkHttpClient,
        gson: Gson
    ): retrofit2.Retrofit {
        return retrofit2.Retrofit.Builder()
            .client(client)
            .baseUrl(StartupHelper.jz())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Retrofit
    fun provideRetrofit(@OkHttpClient client: okhttp3.OkHttpClient, gson: Gson): retrofit2.Retrofit {
        // Retrofit asks converters in order: scalars claims String and primitive bodies first, and
        // Gson, which accepts any type, takes the rest, so it must stay last.
        return retrofit2.Retrofit.Builder()
            .client(client)
            .baseUrl(StartupHelper.jz())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    interface AppModuleInterface {
        val gson: Gson
    }
}
