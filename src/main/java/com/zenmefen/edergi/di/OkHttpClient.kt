/*
 * Qualifier marking the main API OkHttp client that feeds @Retrofit.
 */
package com.zenmefen.edergi.di

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
annotation class OkHttpClient
