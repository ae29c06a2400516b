package app.ui.callback2

import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.activity.HomeActivity

// The articles tab was opened by an account (its id handed in): the home page click event is sent.
internal class AccountRepository(val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(accountId: String) {
        GenericEventManager.postHomePageClickEvent()
    }
}
