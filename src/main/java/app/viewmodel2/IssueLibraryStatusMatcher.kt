/*
 * Kind 0 passes a horoscope interpretation list to a HoroscopeListSorter. Other kinds act as a
 * predicate: true when the argument and the target IssueLibraryStatus share both issueId and
 * additionId.
 */
package app.viewmodel2

import app.ui.horoscope.HoroscopeListSorter
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

class IssueLibraryStatusMatcher(private val target: Any, private val kind: Int) :
	(Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			val fragment = target as HoroscopeListSorter
			fragment.invoke(p1 as List<HoroscopeInterpretation>?)
			Unit
		}

		else -> {
			(p1 as IssueLibraryStatus).issueId == (target as IssueLibraryStatus).issueId && p1.additionId == target.additionId
		}
	}
}
