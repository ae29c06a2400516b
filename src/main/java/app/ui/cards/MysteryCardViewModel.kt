package app.ui.cards

import androidx.lifecycle.ViewModel
import app.callback.DateFormatter
import app.discover.support.FragmentUpdateDispatcher
import app.sync.AccountRepository
import app.sync.ContentRepository
import app.sync.MysteryCardAction
import com.zenmefen.edergi.data.model.entity.content.MysteryCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

class MysteryCardViewModel(
    val accountRepo: AccountRepository,
    val contentRepo: ContentRepository
) : ViewModel() {

    /**
     * Returns the entry with the newest creationDate, or null when the history is empty.
     */
    fun getLatestCard(): UserMysteryCard? {
        return accountRepo.localSource.userMysteryCardHistory.maxByOrNull {
            it.creationDate
        }
    }

    /**
     * Reports false when today's card is already stored. Otherwise it reports whether the fetched
     * card is still unconsumed.
     */
    fun fetchMysteryCard(callback: FragmentUpdateDispatcher) {
        val currentDate = DateFormatter.formatDate("yyyy-MM-dd", Date())
        val userCardDate = accountRepo.localSource.userMysteryCardHistory.maxByOrNull {
            it.creationDate
        }?.creationDate?.let {
            DateFormatter.formatDate("yyyy-MM-dd", it)
        }

        if (userCardDate == currentDate) {
            callback.invoke(false)
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            MysteryCardAction(
                contentRepo,
                { card: MysteryCard? ->
                    val list = ArrayList<UserMysteryCard>()
                    list.clear()
                    // A null card leaves the history untouched and never invokes the callback.
                    if (card != null) {
                        list.add(
                            UserMysteryCard(
                                card.id,
                                card.name,
                                card.text,
                                card.creationDate,
                                card.consumed
                            )
                        )
                        // The history is replaced, so it only ever holds the latest card.
                        accountRepo.localSource.userMysteryCardHistory = list
                        // A null consumed flag counts as unconsumed.
                        callback.invoke(card.consumed != true)
                    }
                }
            ).run(this)
        }
    }
}
