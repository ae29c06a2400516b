package app.profile.listeners

import com.zenmefen.edergi.data.model.entity.account.Profile

/** A profile update's completion when the caller needs nothing after it: the page follows the profile's live data. */
class EmptyListener : (Profile) -> Unit {
    override fun invoke(profile: Profile) {}
}
