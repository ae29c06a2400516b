/*
 * Dispatches one of five callbacks by kind, casting target to whatever that kind needs. The kinds
 * pass interpretations on, refresh a horoscope fragment's footer when the sort type changes,
 * update subscription state, mark a library holder as faved, and continue splash startup after the
 * account check. Kind 2 returns whatever updateSubscriptionState returns. Every other kind returns
 * Unit.
 */
package app.viewmodel2

import com.zenmefen.edergi.ui.fragment.horoscope.updateItems
import app.crypto.BundleStore
import app.helpers.ContentListUtils
import app.library.IssueLibraryListViewHolder
import app.library.callbacks.MultiActionCallback2
import app.splash.CompletionCallback
import com.zenmefen.edergi.data.repository.AuthRepository
import app.ui.callback2.SplashDelayAction
import app.ui.horoscope.HoroscopeDateRangeComparator
import app.ui.horoscope.HoroscopeDateRangeReverseComparator
import app.ui.horoscope.ListAndReaderCallback
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.managers.GoogleTransactionManager
import com.zenmefen.edergi.ui.activity.SplashActivity
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment
import app.startup2.StartupHelper

class HoroscopeCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			val activity = target as ListAndReaderCallback
			val interpretations = p1 as List<HoroscopeInterpretation?>?
			activity.invoke(interpretations)
			Unit
		}

		1 -> {
			val fragment = target as HoroscopeFragment
			// sortType is stored even when null, but the footer list is refreshed only for a
			// non-null value.
			fragment.sortType = (p1 as GenericHoroscopeSortType?)
			p1?.let {
				val sortedWith: List<HoroscopeInterpretation?>?
				val activeId: String? =
					BundleStore.provider.get().extras.getString(StartupHelper.bas())
				// For the StartupHelper.dxc() id, the interval filter is skipped and the forward comparator
				// is used. Otherwise results are filtered by sortType and reverse-sorted.
				if (activeId == StartupHelper.dxc()) {
					fragment.footerAdapter.updateItems(
						fragment.interpretations?.let {
							ContentListUtils.filterHoroscopesById(
								activeId,
								it
							)
						}
							?.sortedWith(HoroscopeDateRangeComparator())
					)
				} else {
					sortedWith = fragment.interpretations?.let {
						ContentListUtils.filterHoroscopesById(
							activeId,
							it
						)
					}?.let {
						ContentListUtils.filterHoroscopesByInterval(
							it,
							fragment.sortType
						)
							.sortedWith(HoroscopeDateRangeReverseComparator())
					}
					fragment.footerAdapter.updateItems(sortedWith)
				}
			}
			Unit
		}

		2 -> {
			GoogleTransactionManager.updateSubscriptionState(
				target as AuthRepository,
				p1 as Boolean
			)
		}

		3 -> {
			// A false result leaves the holder unchanged.
			if (p1 as Boolean) {
				val holder = target as IssueLibraryListViewHolder
				holder.updateFaved(true)
			}
			Unit
		}

		else -> {
			val activity = target as SplashActivity
			// On true, both flags are set before runAfterAccountCheck is called. On false, a guest
			// account is created through the view model's auth repository instead.
			if (p1 as Boolean) {
				activity.userLoggedIn = true
				activity.settingsLoaded = true
				activity.runAfterAccountCheck(SplashDelayAction(activity))
			} else {
				val viewModel = activity.viewModel
				val callback = MultiActionCallback2(activity, 2)
				viewModel.authRepository.createGuest(CompletionCallback(callback, 2))
			}
			Unit
		}
	}
}
