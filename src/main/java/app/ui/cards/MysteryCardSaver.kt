/*
 * Function object run with a Boolean? result. It replaces the stored mystery card history with a
 * one-element list holding this card, with true as its last field. It then passes the same result
 * on to the dialog callback.
 */
package app.ui.cards

import app.discover.support.MysteriousCardDialogInvoker
import com.zenmefen.edergi.data.model.entity.content.MysteryCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard

class MysteryCardSaver(
    val mysteryCard: MysteryCard,
    val viewModel: MysteryCardViewModel,
    val callback: MysteriousCardDialogInvoker
) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        val list = ArrayList<UserMysteryCard>()
        list.clear()
        list.add(
            UserMysteryCard(
                mysteryCard.id,
                mysteryCard.name,
                mysteryCard.text,
                mysteryCard.creationDate,
                true
            )
        )

        viewModel.accountRepo.localSource.userMysteryCardHistory = list
        callback(p1)
    }
}
