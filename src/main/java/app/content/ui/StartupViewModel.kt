/*
 * View model holding the auth, content and versions repositories as public properties, with no
 * logic of its own.
 */
package app.content.ui

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.RepoRepository

class StartupViewModel(val authRepo: AuthRepository, val contentRepository: ContentRepository, val versionsRepository: RepoRepository) : ViewModel()
