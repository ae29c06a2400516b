/*
 * Kind 0 returns Unit; other kinds return a BookmarkWrapper's issueId, or an empty string when it
 * is null.
 */
package app.callbacks

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper

class BookmarkIssueIdMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> Unit
        else -> { (arg as BookmarkWrapper).issueId ?: "" }
    }
}
