package app.pdf

import androidx.lifecycle.ViewModel
import app.sync.AccountRepository

/**
 * Declares no members beyond the repository it holds.
 */
class AccountViewModel(private val accountRepo: AccountRepository) : ViewModel()
