/*
 * Exposes repository calls to the UI through callbacks, mostly forwarding each completion
 * unchanged. Loading newsletters starts a background sync and, without waiting for it, fetches
 * voice newsletters. The completion can therefore see items from before the sync finishes.
 */
package app.newsletter

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.RepoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsletterLoader(
    accountRepo: AccountRepository,
    val authRepo: AuthRepository,
    val contentRepo: ContentRepository,
    val versionsRepo: RepoRepository
) : ViewModel() {

    fun loadNewsletters(completion: (List<Newsletter>) -> Unit = {}) {
        // GlobalScope ties this sync to no lifecycle, so clearing the ViewModel does not cancel
        // it. The sync's own callback is ignored.
        GlobalScope.launch(Dispatchers.IO) {
            contentRepo.syncNewsletters {}
        }
        // A null result reaches completion as an empty list, so callers never receive null.
        contentRepo.fetchVoiceNewsletters { items ->
            completion(items ?: emptyList())
        }
    }

    /** The session the splash screen starts from, and the guest sign-in it falls back on. */
    val repository: AuthRepository get() = authRepo

    /**
     * Returns the same instance as repository.
     */
    val authRepository: AuthRepository get() = authRepo

    fun fetchVersions(completion: (Boolean) -> Unit) = versionsRepo.getUpToDateVersions(completion)

    fun fetchArticleViewCounts(completion: (List<ArticleViewCount>) -> Unit) = contentRepo.getArticleViewCounts(completion)

    /**
     * Only the sort type is passed; the three other arguments are null.
     */
    fun fetchArticles(sortType: ContentSortType, completion: (List<Article>) -> Unit) =
        contentRepo.getArticles(null, sortType, null, null, completion)

    fun fetchHoroscopeViewCounts(completion: (List<HoroscopeInterpretationViewCount>) -> Unit) =
        contentRepo.getHoroscopeInterpretationViewCounts(completion)

    /** The newsletters fetched again; [action] runs once they are stored. */
    fun reloadNewsletters(action: () -> Unit) = contentRepo.fetchVoiceNewsletters { action() }
}
