package com.zenmefen.edergi.viewmodel.splash

import androidx.lifecycle.ViewModel
import app.callbacks2.NewsletterListHandler
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import javax.inject.Inject

/**
 * ViewModel for the launcher screen: the session check, the guest session, the version sync and
 * the first remote loads.
 */
class SplashViewModel @Inject constructor(
    private val contentRepo: ContentRepository,
    private val authRepo: AuthRepository,
    private val versionsRepo: RepoRepository
) : ViewModel() {

    /**
     * Whether a session from an earlier start is stored. Answers at once.
     */
    fun gotSession(completion: (Boolean) -> Unit) {
        completion.invoke(authRepo.gotSession())
    }

    /**
     * Creates a guest user
     */
    fun createGuest(completion: (User?) -> Unit) {
        authRepo.createGuest { user ->
            completion.invoke(user)
        }
    }

    /**
     * Logs the guest in
     */
    fun loginGuest(completion: (LoginResponseDTO?) -> Unit) {
        authRepo.loginGuest { response ->
            completion.invoke(response)
        }
    }

    /**
     * Get up-to-date versions
     */
    fun getUpToDateVersions(completion: (Boolean) -> Unit) {
        versionsRepo.getUpToDateVersions { upToDate ->
            completion.invoke(upToDate)
        }
    }

    /**
     * Starts the loads the home screen reads from the local store: view counts, the newest
     * articles, the voice newsletters (also handed to the player as its playlist) and the
     * categories (the magazines tab's picker reads the stored ones). Nothing waits for them.
     */
    fun loadRemoteData() {
        contentRepo.getCategories(null)
        contentRepo.getArticleViewCounts(null)
        contentRepo.getHoroscopeInterpretationViewCounts(null)
        contentRepo.getArticles(null, ContentSortType.Descending, null, null, null)
        contentRepo.fetchVoiceNewsletters(NewsletterListHandler(ArrayList(), ArrayList()))
    }
}
