package com.zenmefen.edergi.di

import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.SearchRepository

// Callers read the entry point's repository under its getter name.
fun RepositoryModule.RepositoryModuleInterface.getAccountRepo(): AccountRepository = accountRepo

// The reader's thumbnail holder names the issue and addition by the reading context's ids.
fun AccountRepository.isBookmarked(mainId: String, subId: String?, index: Int): Boolean =
    isBookmarked(issueId = mainId, additionId = subId, index = index)

fun RepositoryModule.RepositoryModuleInterface.getSearchRepo(): SearchRepository = searchRepo
