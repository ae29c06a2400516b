/*
 * Declares a Retrofit annotation that is kept in class files but cannot be seen through runtime
 * reflection.
 */
package com.zenmefen.edergi.di

@Retention(
        AnnotationRetention.BINARY
)
annotation class Retrofit
