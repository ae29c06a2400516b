package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.sync.AnalyticsRepository
import app.sync.AuthRepository
import app.sync.ContentRepository

/**
 * Holds the three repositories and keeps no state of its own.
 */
class AppViewModel(
	val analyticsRepo: AnalyticsRepository,
	val authRepo: AuthRepository,
	val contentRepo: ContentRepository) : ViewModel()
