/*
 * Serves the SMS verification screen. It requests a code for a mobile number, checks that code,
 * and can then run fast login or a bundle check with the same number and code, reporting each step
 * through a callback. The ViewModel keeps no state, so the screen decides the order of these
 * steps. Account reads (email, user ID, session) answer synchronously from AuthRepository, while
 * the other calls wait for the repository's callback. The three repositories are also exposed
 * directly so the screen can call them itself.
 */
package com.zenmefen.edergi.viewmodel.auth

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.CheckBundleRequest
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.data.model.request.auth.VerifyCodeRequest
import com.zenmefen.edergi.data.model.response.auth.CheckBundleResponseDTO
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.model.response.auth.VerifyResponseDTO
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import javax.inject.Inject

/**
 * ViewModel for SMS verification (sms doğrulama) screen
 */
class VerifySmsCodeViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val accountRepo: AccountRepository,
    private val versionsRepo: RepoRepository
) : ViewModel() {

    /**
     * Send SMS code
     */
    fun sendCode(mobile: String, completion: (Boolean) -> Unit) {
        // verifyCode sends the same CodePurpose.FastLogin, so the send request and the check
        // request name the same purpose.
        authRepo.sendCode(SendCodeRequest(mobile, CodePurpose.FastLogin)) { success ->
            completion.invoke(success)
        }
    }

    /**
     * Verify SMS code
     */
    fun verifyCode(mobile: String, code: String, completion: (VerifyResponseDTO) -> Unit) {
        // A null response is dropped, so completion only ever receives a real VerifyResponseDTO;
        // when no response comes back, the screen gets no callback.
        authRepo.verifyCode(
            VerifyCodeRequest(mobile, CodePurpose.FastLogin, code)
        ) { response ->
            response?.let { completion.invoke(it) }
        }
    }

    /**
     * Set profile
     */
    fun setProfile() {
        accountRepo.setProfile()
    }

    /**
     * Check bundle
     */
    fun checkBundle(mobile: String, code: String, completion: (CheckBundleResponseDTO) -> Unit) {
        // As in verifyCode, a null CheckBundleResponseDTO means completion is never called.
        authRepo.checkBundle(CheckBundleRequest(mobile, code)) { response ->
            response?.let { completion.invoke(it) }
        }
    }

    /**
     * Get user email
     */
    fun getEmail(completion: (String?) -> Unit) {
        val email = authRepo.getAccount()?.email ?: ""
        completion.invoke(email)
    }

    /**
     * Get user ID
     */
    fun getUserId(completion: (String?) -> Unit) {
        // Unlike getEmail, there is no fallback here: when getAccount() returns null, the callback
        // is skipped entirely.
        authRepo.getAccount()?.let { completion.invoke(it.id) }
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
     * Check session
     */
    fun gotSession(completion: (Boolean) -> Unit) {
        // The session check is synchronous, so completion runs before this method returns.
        completion.invoke(authRepo.gotSession())
    }

    /**
     * Create guest account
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

    // The SMS code page (ui.fragment.auth.VerifySmsCodeFragment) and its handlers read the
    // repositories under these names.
    val authRepository: AuthRepository get() = authRepo
    /**
     * These getters return the injected instances themselves, so calls made through them act on
     * the same objects as the wrapper methods above.
     */
    val accountRepository: AccountRepository get() = accountRepo
    val versionsRepository: RepoRepository get() = versionsRepo
}
