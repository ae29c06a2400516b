/*
 * Qualifier for the 30-second client consumed by provideRefreshTokenRetrofit.
 */
package com.zenmefen.edergi.di

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
annotation class RefreshTokenOkHttpClient
