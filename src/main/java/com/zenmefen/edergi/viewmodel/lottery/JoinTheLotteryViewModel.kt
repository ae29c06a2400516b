/*
 * Signs the stored user up for a lottery: joinLottery puts the entered name and address together
 * with the stored account's mobile number into a request, sends it through the account repository
 * and hands the repository's success flag to completion.
 */
package com.zenmefen.edergi.viewmodel.lottery

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JoinTheLotteryViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val accountRepo: AccountRepository
): ViewModel() {

    fun joinLottery(fullName: String, address: String, completion: (Boolean) -> Unit) {
        val user: User? = authRepo.getAccount()
        // With no stored account the phone number goes as null, and the request is still sent.
        val request
                = JoinLotteryRequest(fullName = fullName, phoneNumber = user?.mobile, address = address)
        accountRepo.joinLottery(request = request) { result ->
            completion(result)
        }
    }
}
