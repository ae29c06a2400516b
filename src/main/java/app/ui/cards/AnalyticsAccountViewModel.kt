/*
 * ViewModel that only holds the analytics and account repositories passed to its constructor.
 */
package app.ui.cards

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AnalyticsRepository

class AnalyticsAccountViewModel(val analyticsRepo: AnalyticsRepository, val accountRepo: AccountRepository) : ViewModel()
