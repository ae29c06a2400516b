/*
 * Exposes an auth repository and a media repository to views, keeping no state.
 */
package app.ui.misc

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.MediaRepository

class MediaViewModel(
    val authRepository: AuthRepository,
    val mediaRepository: MediaRepository
) : ViewModel()
