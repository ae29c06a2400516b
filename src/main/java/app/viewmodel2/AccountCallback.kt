/*
 * One function object serves four unrelated callbacks, chosen by kind, and target is cast to the
 * type that kind expects. Kind 0 forwards horoscopes to a name binder. Kind 1 stores a chosen
 * horoscope id and refreshes a fragment's footer list. Kind 2 starts a guest login when given
 * true. Any other kind enables or dims a screenshot row's open button according to its download
 * status. A target of the wrong type for its kind throws ClassCastException.
 */
package app.viewmodel2

import app.library.openButton
import com.zenmefen.edergi.ui.fragment.horoscope.updateItems
import app.callbacks.MultiCallback
import app.crypto.BundleStore
import app.helpers.ContentListUtils
import app.library.ScreenshotListViewHolder
import app.library.callbacks.MultiActionCallback2
import app.ui.horoscope.HoroscopeNameBinder
import app.ui.horoscope.HoroscopeDateRangeComparator
import app.ui.horoscope.HoroscopeDateRangeReverseComparator
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.ui.fragment.horoscope.HoroscopeFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import app.startup2.StartupHelper

class AccountCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			(target as HoroscopeNameBinder).invoke(p1 as List<Horoscope>?)
			Unit
		}

		1 -> {
			val horoscope = p1 as Horoscope?
			BundleStore.provider.get().extras.putString(StartupHelper.bas(), horoscope?.id)
			val selectedHoroscopeId: String? = BundleStore.provider.get().extras.getString(
				StartupHelper.bas()
			)
			val fragment = target as HoroscopeFragment
			// The StartupHelper.dxc() id skips the interval filter and uses comparator C. Other ids are
			// filtered by sortType and sorted with D.
			if (selectedHoroscopeId == StartupHelper.dxc()) {
				fragment.footerAdapter.updateItems(
					fragment.interpretations?.let {
						ContentListUtils.filterHoroscopesById(
							selectedHoroscopeId,
							it
						)
					}
						?.sortedWith(HoroscopeDateRangeComparator())
				)
			} else {
				fragment.footerAdapter.updateItems(
					fragment.interpretations?.let {
						ContentListUtils.filterHoroscopesById(
							selectedHoroscopeId,
							it
						)
					}
						?.let {
							ContentListUtils.filterHoroscopesByInterval(it,
								fragment.sortType).
									sortedWith(HoroscopeDateRangeReverseComparator())
						})
			}
			Unit
		}

		2 -> {
			// Only an explicit true starts the login. False and null do nothing.
			if ((p1 as Boolean?) == true) {
				val fragment = target as AccountFragment
				fragment.viewModel.authRepository
					.loginGuest(
						MultiCallback(
							MultiActionCallback2(
								fragment,
								1
							),
							0
						)
					)
			}
			Unit
		}

		else -> {
			val status = p1 as DownloadStatus
			val holder = target as ScreenshotListViewHolder
			// Downloaded rows get full opacity and clicks. Any other status leaves the button at
			// 0.2 alpha and not clickable.
			if (status is DownloadStatus.Downloaded) {
				holder.binding.openButton.setAlpha(1.0f)
				holder.binding.openButton.setClickable(true)
			} else {
				holder.binding.openButton.setAlpha(0.2f)
				holder.binding.openButton.setClickable(false)
			}
			Unit
		}
	}
}
