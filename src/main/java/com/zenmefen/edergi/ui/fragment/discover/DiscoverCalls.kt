package com.zenmefen.edergi.ui.fragment.discover

import app.discover.DiscoverAdapter
import app.sync.AccountRepository
import app.sync.ContentRepository
import app.sync.MysteryCardConsumer
import app.sync.UserMysteryCardSync
import app.sync.UserColorCardLoader
import app.ui.cards.ContentViewModel
import app.ui.cards.DailyColorViewModel
import app.ui.cards.MysteryCardSaver
import app.ui.cards.MysteryCardViewModel
import app.ui.cards.NotificationFilterCallback
import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import kotlinx.coroutines.coroutineScope

// The discover, colour card and mystery card pages' calls in the form they make them.

var DiscoverAdapter.screenWidthConsideration: Boolean
    get() = useScreenWidth
    set(value) {
        useScreenWidth = value
    }

val ContentViewModel.contentRepository: ContentRepository
    get() = contentRepo

fun ContentRepository.fetchPages(callback: (List<DiscoverPage>) -> Unit) = fetchDiscoverPages(callback)

/** The colour card screen's repository: the account repository that keeps the user's card history. */
val DailyColorViewModel.colorCardRepository: AccountRepository
    get() = accountRepo

val AccountRepository.dao: AccountLocalDataSource
    get() = localSource

/** Loads the user's colour card history from the server into the store, then calls back. */
suspend fun AccountRepository.fetchUserColorCard(callback: (List<UserColorCard>?) -> Unit) =
    coroutineScope { UserColorCardLoader(this@fetchUserColorCard, callback).load(this) }

/** The mystery card screen's repository: the account repository that keeps the user's card history. */
val MysteryCardViewModel.repository: AccountRepository
    get() = accountRepo

val AccountRepository.userStore: AccountLocalDataSource
    get() = localSource

/** Loads the user's mystery card history into the store; the completion then decides whether the wheel may spin. */
suspend fun AccountRepository.checkCanSpin(completion: NotificationFilterCallback) =
    coroutineScope { UserMysteryCardSync(this@checkCanSpin, completion).sync(this) }

/** Marks the card consumed on the server; the completion stores it as consumed and opens the card. */
suspend fun AccountRepository.consumeMysteryCard(mysteryCardId: String, completion: MysteryCardSaver) =
    coroutineScope { MysteryCardConsumer(completion, this@consumeMysteryCard, mysteryCardId).consume(this) }
