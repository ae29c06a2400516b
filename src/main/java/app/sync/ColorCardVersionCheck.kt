/*
 * Compares the stored local and remote color card versions on the main dispatcher and tells the
 * listener whether a new version exists.
 */
package app.sync

import app.ui.cards.ColorCardCallback
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ColorCardVersionCheck(private val listener: ColorCardCallback) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            // Null data on either side goes straight to the helper, and its result is negated.
            val isNewVersionAvailable = !RepoVersionHelper.isAtLeast(RepositoryPrefsService.localAccountVersions.data?.userColorCardVersion,
                RepositoryPrefsService.remoteAccountVersions.data?.userColorCardVersion)

            listener(isNewVersionAvailable)
        }
    }
}
