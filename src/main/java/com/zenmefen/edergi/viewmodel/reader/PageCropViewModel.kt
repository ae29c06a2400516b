/*
 * Passes a Screenshot to AccountRepository.createScreenshot; nothing is returned or reported back
 * to the caller.
 */
package com.zenmefen.edergi.viewmodel.reader

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.repository.AccountRepository
import javax.inject.Inject

class PageCropViewModel @Inject constructor(
    private val accountRepo: AccountRepository
) : ViewModel() {

    fun createScreenshot(screenshot: Screenshot) {
        accountRepo.createScreenshot(screenshot)
    }
}
