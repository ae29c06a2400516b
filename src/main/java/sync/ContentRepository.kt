/*
 * Loads issue lists, single issues, newspaper headlines and newsletters on coroutines launched in
 * the caller's scope, and returns each result through a child coroutine on the Main dispatcher.
 * Each method fires a connection event first and then reads
 * ConnectionManager.isConnectedToInternet to pick a path. The issue methods use only the remote
 * source and show a snackbar when offline. The headline and newsletter methods fall back to the
 * local source when offline or when the remote list is null or empty.
 */
package sync

import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.response.content.IssueDTO
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transport.ServiceFinder

class ContentRepository {

    /**
     * Both sources are obtained once, when the repository is constructed, and are shared by every
     * fetch call.
     */
    private val remoteDataSource: ContentRemoteDataSource = ServiceFinder.createInstance(ContentRemoteDataSource::class.java)
    private val localDataSource: ContentLocalDataSource = ServiceFinder.createInstance(ContentLocalDataSource::class.java)

    /**
     * The callback gets the mapped list, or null when the response has no data; when offline it is
     * not invoked at all.
     */
    fun fetchIssues(scope: CoroutineScope, category: String, period: String, callback: (List<Issue>?) -> Unit) {

        scope.launch {

            ConnectionManager.fireConnectionEvent()

            if (ConnectionManager.isConnectedToInternet) {

                val response = remoteDataSource.getIssues(category, period)

                val data = response.data as List<IssueDTO>?

                if (data != null) {

                    val issues = ServiceFinder.createInstance(ContentMapper::class.java).issues(data)

                    // The mapped issues are cached before the result is handed to the Main
                    // dispatcher.
                    localDataSource.insertIssues(issues)

                    launch(Dispatchers.Main) { callback(issues) }

                } else {

                    launch(Dispatchers.Main) { callback(null) }

                }
            } else {

                // offline: notify the user and skip the request
                SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
            }
        }
    }

    /**
     * The mapped issue is not written locally and there is no cache fallback; when offline the
     * callback is not invoked.
     */
    fun fetchIssue(scope: CoroutineScope, issueId: String, callback: (Issue?) -> Unit) {

        scope.launch {

            ConnectionManager.fireConnectionEvent()

            if (ConnectionManager.isConnectedToInternet) {

                val response = remoteDataSource.getIssue(issueId)

                val data = response.data as IssueDTO?

                if (data != null) {

                    val issue = ServiceFinder.createInstance(ContentMapper::class.java).issue(data)

                    launch(Dispatchers.Main) { callback(issue) }

                } else {

                    launch(Dispatchers.Main) { callback(null) }
                }

            } else {

                // offline: notify the user and skip the request
                SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
            }
        }
    }

    fun fetchNewspaperHeadlines(scope: CoroutineScope, category: String, callback: (List<NewspaperHeadline>?) -> Unit) {

        scope.launch {

            ConnectionManager.fireConnectionEvent()

            if (ConnectionManager.isConnectedToInternet) {

                val data = remoteDataSource.getNewpaperHeadlines(category).data as List<NewspaperHeadline>?

                // No need to insert empty values to cache
                if (!data.isNullOrEmpty()) {

                    // cache all
                    localDataSource.insertNewpaperHeadlines(data)

                    launch(Dispatchers.Main) { callback(data) }

                    // Ends the outer coroutine so the cache read below runs only when offline or
                    // when the remote list was null or empty.
                    return@launch
                }
            }

            // delegate local cached version
            val cached = localDataSource.getNewpaperHeadlines(category).data as List<NewspaperHeadline>?

            if (!cached.isNullOrEmpty()) {

                // Only a non-empty cached list is delivered; an empty cache yields null, the same
                // as a missing one.
                launch(Dispatchers.Main) { callback(cached) }

            } else {

                //cache - reported that there is no newspaper available
                launch(Dispatchers.Main) { callback(null) }
            }
        }
    }

    fun fetchNewsletters(scope: CoroutineScope, callback: (List<Newsletter>?) -> Unit) {

        scope.launch {

            ConnectionManager.fireConnectionEvent()

            // Stays null unless the remote call returned a non-empty list, which tells the check
            // below whether to read the cache.
            var newsletters: List<Newsletter>? = null

            if (ConnectionManager.isConnectedToInternet) {

                val data = remoteDataSource.getNewsletters().data as List<Newsletter>?

                if (!data.isNullOrEmpty()) {

                    newsletters = data.sortedWith(NewsletterDateComparatorA())

                    // cache all
                    localDataSource.insertNewsletters(newsletters)
                }
            }

            if (newsletters == null) {

                // delegate local cached version
                val cached = localDataSource.getNewsletters().data as List<Newsletter>?

                newsletters = cached?.sortedWith(NewsletterDateComparatorB())
            }

            // A val snapshot of the var is used for the isNullOrEmpty smart cast and is what the
            // Main-thread lambda captures.
            val result = newsletters

            if (!result.isNullOrEmpty()) {

                launch(Dispatchers.Main) { callback(result) }

            } else {

                //cache - reported that there is no newsletter available
                launch(Dispatchers.Main) { callback(null) }
            }
        }
    }

    // descending order
    private class NewsletterDateComparatorA : Comparator<Newsletter> {

        /**
         * The arguments are swapped so later dates sort first: for dates 1 and 3, compare(1, 3)
         * returns compareValues(3, 1) > 0, which puts 3 before 1; compareValues ranks null lowest,
         * so null dates end up last.
         */
        override fun compare(o1: Newsletter, o2: Newsletter): Int {

            return compareValues(o2.date,o1.date)
        }
    }

    // descending order
    private class NewsletterDateComparatorB : Comparator<Newsletter> {

        /**
         * Applies the same descending order to the cached list, and null dates sort last here too.
         */
        override fun compare(o1: Newsletter, o2: Newsletter): Int {

            return compareValues(o2.date,o1.date)
        }
    }

}
