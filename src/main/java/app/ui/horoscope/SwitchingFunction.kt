/*
 * Puts four single-argument actions behind one Function1, and kind picks which one runs. Both
 * target and p0 are cast to the types that action needs, so a mismatch throws ClassCastException.
 * Kinds 0 to 2 set the horoscope footer style, apply a library sort result, or update subscription
 * state. Any other kind marks target faved only when p0 is true.
 */
package app.ui.horoscope

import com.zenmefen.edergi.ui.fragment.horoscope.notifyStyleChanged
import com.zenmefen.edergi.ui.fragment.horoscope.presentationStyle
import app.library.IssueLibraryListViewHolder
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment

// One callback class for several call sites; kind picks the behaviour.
class SwitchingFunction(private val kind: Int, private val target: Any) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      0 -> { val host = target as HoroscopeFragment; host.footerAdapter.presentationStyle = p0 as CollectionPresentationStyle; host.footerAdapter.notifyStyleChanged() }
      1 -> (target as LibraryFragment).applySortType(p0 as Resource<LibrarySortType>)
      // Only this branch returns a result; the other kinds return Unit.
      2 -> return GoogleTransactionManager.updateSubscriptionState(target as AuthRepository, p0 as Boolean)
      else -> if (p0 as Boolean) (target as IssueLibraryListViewHolder).updateFaved(true)
    }
    return Unit
  }
}
