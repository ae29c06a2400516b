package repository

import app.ui.viewmodel.HomeObserver
import com.zenmefen.edergi.data.repository.ContentRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the home feed's banners (cached while their version is current) and hands them to
 * [onResult] on the main thread.
 */
class BannerFetchTask(
    private val repository: ContentRepository,
    private val onResult: HomeObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.getBanners(onResult)
    }
}
