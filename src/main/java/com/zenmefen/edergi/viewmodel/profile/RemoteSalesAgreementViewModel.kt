/*
 * Supplies the agreement screen with the stored account and the remote sales agreement template
 * text, passing each straight to a caller's callback.
 */
package com.zenmefen.edergi.viewmodel.profile

import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.MediaRepository

import javax.inject.Inject

class RemoteSalesAgreementViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val mediaRepo: MediaRepository
) : ViewModel() {

    /**
     * When no account is stored, completion is never called, unlike getAccount below, which passes
     * null.
     */
    fun getUser(completion: (User) -> Unit) {
        authRepo.getAccount()?.let {
            completion.invoke(it)
        }
    }

    /** The stored account, null when none is signed in. */
    fun getAccount(completion: (User?) -> Unit) = completion.invoke(authRepo.getAccount())

    fun getAgreement(completion: (String?) -> Unit) {
        mediaRepo.getRemoteSalesAgreementTemplate {
            completion.invoke(it)
        }
    }
}
