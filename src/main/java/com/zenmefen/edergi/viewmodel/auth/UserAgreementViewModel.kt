/*
 * Connects the user agreement screen to four repositories. Each method either forwards one
 * repository call and hands its result straight to the caller's callback, or starts a fetch whose
 * result it drops. The ViewModel keeps no state of its own, so the screen may call these methods
 * in any order. getEmail and gotSession call back before they return; the other callbacks run
 * whenever the repository answers.
 */
package com.zenmefen.edergi.viewmodel.auth

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import javax.inject.Inject

/**
 * ViewModel for user agreement (kullanıcı anlaşması) screen
 */
class UserAgreementViewModel @Inject constructor(
    private val resourceRepo: ResourceRepository,
    private val authRepo: AuthRepository,
    private val accountRepo: AccountRepository,
    private val versionsRepo: RepoRepository
) : ViewModel() {

    /**
     * Get documents and find user agreement (A4 code)
     */
    fun getDocuments(completion: (Document?) -> Unit) {
        // Walks the whole list and calls completion once for each document whose code is "A4", so
        // duplicates cause several calls; a null list or no match means completion is never
        // called.
        resourceRepo.getDocuments { documents ->
            documents?.forEach { document ->
                if (document.code == "A4") {
                    completion.invoke(document)
                }
            }
        }
    }

    /**
     * Fast login
     */
    fun fastLogin(mobile: String, code: String, completion: (Boolean) -> Unit) {
        authRepo.fastLogin(FastLoginRequest(mobile, code)) { success ->
            completion.invoke(success)
        }
    }

    /**
     * Get user email
     */
    fun getEmail(completion: (String?) -> Unit) {
        // A missing account and a null email both become an empty string, so the callback never
        // actually receives null, and it runs before this method returns.
        val email = authRepo.getAccount()?.email ?: ""
        completion.invoke(email)
    }

    /**
     * Set profile
     */
    fun setProfile() {
        accountRepo.setProfile()
    }

    /**
     * Check session
     */
    fun gotSession(completion: (Boolean) -> Unit) {
        completion.invoke(authRepo.gotSession())
    }

    /**
     * Create guest
     */
    fun createGuest(completion: (User?) -> Unit) {
        authRepo.createGuest { user ->
            completion.invoke(user)
        }
    }

    /**
     * Login as guest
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
     * Update Obsalio user
     */
    fun updateObsalioUser() {
        authRepo.updateObsalioUser()
    }

    /**
     * Get favorites
     */
    fun getFavorites() {
        // The callback is empty, so the loaded favorites never reach the screen and only the
        // repository call's own effects remain; getBookmarks and getLibraryRecords below work the
        // same way.
        accountRepo.getFavorites { }
    }

    /**
     * Get bookmarks
     */
    fun getBookmarks() {
        accountRepo.getBookmarks { }
    }

    /**
     * Get library records
     */
    fun getLibraryRecords() {
        accountRepo.getLibraryRecords { }
    }
}
