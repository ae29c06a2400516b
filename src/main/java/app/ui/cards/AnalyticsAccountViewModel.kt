package app.ui.cards

import androidx.lifecycle.ViewModel
import app.sync.AccountRepository
import app.sync.AnalyticsRepository

/**
 * Holds the analytics and account repositories and has no behaviour of its own.
 */
class AnalyticsAccountViewModel(val analyticsRepo: AnalyticsRepository, val accountRepo: AccountRepository) : ViewModel()
