package app.ui.misc

import androidx.lifecycle.ViewModel
import app.sync.AuthRepository
import app.sync.MediaRepository

class MediaViewModel(
    val authRepository: AuthRepository,
    val mediaRepository: MediaRepository
) : ViewModel()
