package app.ui.cards

import app.discover.support.ColorCardBinder
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs once the user's colour card history is loaded: the view model then picks today's card (the
 * stored one, or a new one) on the main thread and hands it to the completion.
 */
class ColorCardCallback(val viewModel: DailyColorViewModel, val completion: ColorCardBinder) : (List<UserColorCard>?) -> Unit {
    override fun invoke(history: List<UserColorCard>?) {
        GlobalScope.launch(Dispatchers.Main) { viewModel.fetchDailyColorCard(completion) }
    }
}
