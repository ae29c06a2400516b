/*
 * Acts as a one-argument callback picked by kind: kind 0 posts a fetched profile to a
 * HomeViewModel, and any other kind filters a bookmark list and hands it to an IssuesFragment.
 * Filtering depends on whether the device is online and on the fragment's cutoffDate, and
 * bookmarks of the same issue and addition are grouped into one wrapper.
 */
package app.ui.misc

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

class ProfileOrBookmarksCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as HomeViewModel).profileLiveData.postValue(Resource.success(p1 as Profile))
        else -> {
            // A null list yields an empty result, which still replaces the fragment's bookmarks.
            val remoteList = p1 as List<Bookmark>?
            val filteredList = ArrayList<BookmarkWrapper>()
            val fragment = target as IssuesFragment
            remoteList?.forEach {
                // Bookmarks whose additionBookmark is null match neither branch and are dropped.
                if (it.additionBookmark == false) {
                    // Offline, non-addition bookmarks are kept without any date or type check.
                    if (!ConnectionManager.isConnectedToInternet()) {
                        addBookmark(filteredList, it)
                    } else {
                        // Online: keep newer newspaper issues, magazines and monthly or quarterly newspapers
                        val paperMeta = CacheManager.getPaperMeta(it.paperId)
                        // Example: a daily newspaper issue dated before cutoffDate passes both
                        // tests and is skipped; a bookmark with no cached paperMeta also passes
                        // both and is skipped.
                        if ((paperMeta?.type != PaperType.Newspaper || it.issueDate?.after(fragment.cutoffDate) != true) &&
                            paperMeta?.type != PaperType.Magazine) {
                            if (paperMeta?.type != PaperType.Newspaper ||
                                (paperMeta?.interval != PaperInterval.Monthly && paperMeta?.interval != PaperInterval.Quarter)) {
                                return@forEach
                            }
                        }
                        addBookmark(filteredList, it)
                    }
                } else if (it.additionBookmark == true) {
                    if (!ConnectionManager.isConnectedToInternet()) {
                        addBookmark(filteredList, it)
                    } else if (it.issueDate?.after(fragment.cutoffDate) == true) {
                        addBookmark(filteredList, it)
                    }
                }
            }
            fragment.bookmarkWrappers = filteredList
            Unit
        }
    }

    // Groups the bookmark under the wrapper of the same issue and addition
    private fun addBookmark(filteredList: ArrayList<BookmarkWrapper>, bookmark: Bookmark) {
        val index = filteredList.indexOfFirst {
            it.issueId == bookmark.issueId && it.additionId == bookmark.additionId
        }
        // Wrappers keep the order in which their first bookmark appeared.
        if (index != -1) {
            filteredList[index].bookmarks.add(bookmark)
        } else {
            filteredList.add(bookmark.createWrapper())
        }
    }
}
