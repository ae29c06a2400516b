package app.newsletter

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import app.sync.AccountRepository
import app.sync.AuthRepository
import app.sync.ContentRepository
import app.sync.RepoVersionSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsletterLoader(
    accountRepo: AccountRepository,
    val authRepo: AuthRepository,
    val contentRepo: ContentRepository,
    val versionsRepo: RepoVersionSync
) : ViewModel() {

    /**
     * The sync is launched without waiting for it, so fetchVoiceNewsletters may answer before the
     * sync ends. A null result reaches completion as an empty list.
     */
    fun loadNewsletters(completion: (List<Newsletter>) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            contentRepo.syncNewsletters {}
        }
        contentRepo.fetchVoiceNewsletters { items ->
            completion(items ?: emptyList())
        }
    }

}
