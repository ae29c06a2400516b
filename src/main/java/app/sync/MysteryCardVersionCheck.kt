/*
 * Compares the stored local and remote mystery card versions on the main dispatcher and tells the
 * listener whether a new version exists.
 */
package app.sync

import app.ui.cards.MysteryCardCallback
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MysteryCardVersionCheck(private val listener: MysteryCardCallback) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            // Null data on either side goes straight to the helper, and its result is negated.
            val isNewVersionAvailable = !RepoVersionHelper.isAtLeast(RepositoryPrefsService.localAccountVersions.data?.userMysteryCardVersion,
                RepositoryPrefsService.remoteAccountVersions.data?.userMysteryCardVersion)

            listener(isNewVersionAvailable)
        }
    }
}
