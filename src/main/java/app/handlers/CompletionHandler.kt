package app.handlers

import com.zenmefen.edergi.data.model.entity.account.Profile

/** The stored profile handed on to the profile form's save (kind 1), which checks and sends it. */
class CompletionHandler(private val target: (Profile?) -> Unit, private val kind: Int) : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) = target(profile)
}
