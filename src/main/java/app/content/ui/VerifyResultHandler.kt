/*
 * Routes one untyped result to a target chosen by resultCode. Code 1 sorts library statuses with
 * IssueLibraryStatusDateComparator before posting them to LibraryViewModel. Codes 0 and 2 pass
 * their payload to a callback. Any other code starts a guest login for VerifySmsCodeFragment when
 * the payload is true.
 */
package app.content.ui

import account.viewmodel.IssueLibraryStatusDateComparator
import account.viewmodel.LibraryViewModel
import app.splash.CompletionCallback
import app.pdf.VoiceNewsletterCallback
import app.ui.misc.HomeActionCallback
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment

// Dispatches a result to the callback selected by resultCode
class VerifyResultHandler(
    val target: Any?, val resultCode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (resultCode) {
            0 -> {
                // This is a non-null cast, so a null payload throws.
                val isNewsPaperFavorite = p1 as Boolean
                (target as HomeActionCallback).invoke(isNewsPaperFavorite)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val issueLibraryStatuses = p1 as List<com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus>?
                (target as LibraryViewModel).libraryStatuses.postValue(
                    Resource.success(issueLibraryStatuses?.sortedWith(
                        IssueLibraryStatusDateComparator()
                    ))
                )
            }
            2 -> {
                // The list is passed on without checking its element types.
                val voiceNewsletterItems = p1 as List<*>?
                (target as VoiceNewsletterCallback).invoke(voiceNewsletterItems)
            }
            else -> {
                // Both null and false end the call without any action.
                val isEmailVerified = p1 as Boolean?
                if (isEmailVerified == true) {
                    val fragment = target as VerifySmsCodeFragment
                    val authViewModel = fragment.viewModel
                    // The guest login result is routed back to the same fragment through
                    // ResultHandler code 3.
                    val completion = ResultHandler(fragment, 3)
                    // The completion is wrapped in a CompletionCallback with code 0 before it is
                    // passed to loginGuest.
                    authViewModel.repository.loginGuest(CompletionCallback(completion, 0))
                }
            }
        }
    }
}
