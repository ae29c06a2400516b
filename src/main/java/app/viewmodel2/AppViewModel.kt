/*
 * A lifecycle-scoped ViewModel that holds only the analytics, auth and content repositories passed
 * to it.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository

class AppViewModel(
	val analyticsRepo: AnalyticsRepository,
	val authRepo: AuthRepository,
	val contentRepo: ContentRepository) : ViewModel()
