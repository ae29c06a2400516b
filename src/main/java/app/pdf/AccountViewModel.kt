package app.pdf

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository

/**
 * Declares no members beyond the repository it holds.
 */
class AccountViewModel(private val accountRepo: AccountRepository) : ViewModel()
