package app.ui.cards

import com.zenmefen.edergi.data.datasource.local.AccountLocalDataSource
import com.zenmefen.edergi.data.model.entity.content.DailyColorCard
import com.zenmefen.edergi.data.model.entity.content.MysteryCard
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard

/** Gets today's colour card from the server, or null when none came. */
typealias DailyColorCardCallback = (DailyColorCard?) -> Unit

/** Gets the mystery card from the server, or null when none came. */
typealias MysteryCardConsumeCallback = (MysteryCard?) -> Unit

/**
 * Receives the colour card history loaded in the background; the store already holds it, so
 * nothing more is done.
 */
class ColorCardSyncCallback : (List<UserColorCard>?) -> Unit {
    override fun invoke(history: List<UserColorCard>?) {
    }
}

// The stored card histories as the card view models read and write them.

var AccountLocalDataSource.userColorCardHistory: List<UserColorCard>
    get() = getUserColorCardHistory()
    set(value) = setUserColorCardHistory(value)

var AccountLocalDataSource.userMysteryCardHistory: List<UserMysteryCard>
    get() = getUserMysteryCardHistory()
    set(value) = setUserMysteryCardHistory(value)
