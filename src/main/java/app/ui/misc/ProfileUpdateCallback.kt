/*
 * Routes profile-related results by kind. Kind 0 posts a Profile to a ProfileViewModel. Kind 1
 * writes a city name into a ProfileFragment label. Kind 2 gives a VoiceNewsletterTextFragment the
 * newsletter matching ListenManager.currentId. Any other kind returns a Boolean membership result,
 * which is the only branch with a meaningful return value.
 */
package app.ui.misc

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.fragment.profile.ProfileFragment
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment

class ProfileUpdateCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null profile returns null early, so nothing is posted and profileResult keeps
                // its previous value.
                val profile = arg as Profile? ?: return null
                (target as ProfileViewModel).profileResult.postValue(
                    Resource.success(profile)
                )
                Unit
            }
            1 -> {
                val cities = arg as List<City>?
                val onSuccess = target as ProfileFragment
                // The profile's cityId is converted with toInt before it is compared with each
                // city id. A null list, a null profile or no match sets null text. A null binding
                // skips the update entirely.
                onSuccess.binding?.labelTwo?.setText(
                    cities
                        ?.filter { it.id == (onSuccess.profileResource?.data?.cityId?.toInt()) }
                        ?.firstOrNull()
                        ?.name
                )
                Unit
            }
            2 -> {
                // With a null list or no matching id, setNewsletter receives null.
                val allNewsletters = arg as List<Newsletter>?
                (target as VoiceNewsletterTextFragment).setNewsletter(
                    allNewsletters?.find { it.id == ListenManager.currentId }
                )
                Unit
            }
            else -> {
                // Membership test against the captured collection
                arg in (target as Collection<Any?>)
            }
        }
    }
}
