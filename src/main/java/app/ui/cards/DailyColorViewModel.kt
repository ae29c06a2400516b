package app.ui.cards

import androidx.lifecycle.ViewModel
import app.callback.DateFormatter
import app.discover.support.ColorCardBinder
import app.sync.AccountRepository
import app.sync.AnalyticsRepository
import app.sync.ContentRepository
import app.sync.DailyColorCardAction
import app.sync.UserColorCardLoader
import com.zenmefen.edergi.data.model.entity.content.DailyColorCard
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Supplies the daily colour card, fetching at most one new card per calendar day.
 */
class DailyColorViewModel(
    val contentRepo: ContentRepository,
    val accountRepo: AccountRepository,
    val analyticsRepo: AnalyticsRepository
) : ViewModel() {

    fun fetchDailyColorCard(callback: ColorCardBinder) {
        // Dates are compared as yyyy-MM-dd strings, so the time of day is ignored. An empty
        // history gives null, which never matches today.
        val currentDate = DateFormatter.formatDate("yyyy-MM-dd", Date())
        val userCardDate = accountRepo.localSource.userColorCardHistory.maxByOrNull {
            it.creationDate
        }?.creationDate?.let {
            DateFormatter.formatDate("yyyy-MM-dd", it)
        }

        if (userCardDate == currentDate) {
            callback.invoke(accountRepo.localSource.userColorCardHistory.maxByOrNull {
                it.creationDate
            })
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            DailyColorCardAction(
                contentRepo,
                { card: DailyColorCard? ->
                    if (card == null) {
                        // With no card, a separate load is started and the current latest entry is
                        // reported right away, without waiting for that load.
                        GlobalScope.launch(Dispatchers.IO) {
                            UserColorCardLoader(accountRepo, ColorCardSyncCallback()).load(this)
                        }
                        callback.invoke(accountRepo.localSource.userColorCardHistory.maxByOrNull {
                            it.creationDate
                        })
                    } else {
                        // The history only grows. The new entry is stamped with the current time,
                        // so it becomes the maximum returned below.
                        val list = ArrayList<UserColorCard>()
                        list.clear()
                        list.addAll(accountRepo.localSource.userColorCardHistory)
                        list.add(
                            UserColorCard(
                                card.id,
                                Date(),
                                null,
                                null,
                                card.text,
                                card.colorName,
                                card.colorCode
                            )
                        )

                        accountRepo.localSource.userColorCardHistory = list

                        callback.invoke(accountRepo.localSource.userColorCardHistory.maxByOrNull {
                            it.creationDate
                        })
                    }
                }
            ).run(this)
        }
    }
}
