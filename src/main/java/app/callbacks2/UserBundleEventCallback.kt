/*
 * Posts a premium sign-up event for a bundle user, stamped with the current time in the sign-up
 * date pattern.
 */
package app.callbacks2

import app.callback.DateFormatter
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.managers.GenericEventManager
import java.util.Date

class UserBundleEventCallback : (Any?) -> Unit {
    override fun invoke(user: Any?) {
        (user as User?)?.let { account ->
            if (account.isBundle == true) {
                val manager = GenericEventManager
                val id = account.id
                val date = Date()
                manager.postSignUpPremiumEvent(StartupHelper.premiumEventFirstValue(), DateFormatter.formatDate(StartupHelper.signUpDatePattern(), date), id, StartupHelper.premiumEventFourthValue(), StartupHelper.premiumEventFifthValue())
            }
        }
    }
}
