package com.zenmefen.edergi.di

import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository

// The repository entry point's members under the names some holders and screens read them by.

val RepositoryModule.RepositoryModuleInterface.contetRepo: ContentRepository
    @JvmName("contetRepoProperty") get() = contentRepo

fun RepositoryModule.RepositoryModuleInterface.getContetRepo(): ContentRepository = contentRepo

fun RepositoryModule.RepositoryModuleInterface.getAuthRepo(): AuthRepository = authRepo
