/*
 * Kind 0 casts its argument to Boolean and returns Unit. Other kinds return the status's issueId.
 */
package app.viewmodel2

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus

class IssueLibraryStatusMapper(private val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			p1 as Boolean
			Unit
		}

		else -> (p1 as IssueLibraryStatus).issueId
	}
}
