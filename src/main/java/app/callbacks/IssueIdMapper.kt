/*
 * Type 0 only casts the argument to a nullable list and returns Unit; other types return a
 * favorite's issueId, or an empty string when it is null.
 */
package app.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite

class IssueIdMapper(private val type: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return if (type == 0) {
            p1 as List<*>?
            Unit
        } else {
            (p1 as IssueFavorite).issueId ?: ""
        }
    }
}
