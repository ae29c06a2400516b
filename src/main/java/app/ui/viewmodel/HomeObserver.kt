/*
 * Passes one observed result to ModelMapper, to the guest popup or to a banner pager. Each branch
 * casts both the target and the result, so a type that does not match makes that cast throw. The
 * banner branch updates the adapter, the view model and the dot indicator together.
 */
package app.ui.viewmodel

import app.home.listeners.PopUpDialogFragment
import app.ui.action.BannerPagerViewHolder
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.managers.FirebaseManager
import ui.feedback.ModelMapper
import app.startup2.StartupHelper

// kind picks the callback: 0 forwards a list, 1 shows the guest popup, else fills the banner pager
class HomeObserver(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                (target as ModelMapper).invoke(result as List<Any?>)
            }

            1 -> {
                // A null or non-Boolean result makes this cast throw; the popup needs both a true
                // result and FirebaseManager.guestPopupActive.
                if ((result as Boolean) && FirebaseManager.guestPopupActive) {
                    val dialog = PopUpDialogFragment()
                    val foregroundActivity = Emag.foregroundActivity
                    // With no foreground activity or fragment manager, the popup is skipped
                    // without any error.
                    if (foregroundActivity != null) {
                        val fragmentManager = foregroundActivity.supportFragmentManager
                        if (fragmentManager != null) {
                            val popupTag = StartupHelper.jvq()
                            dialog.show(fragmentManager, popupTag)
                        }
                    }
                }
            }

            else -> {
                // A null list leaves the pager untouched.
                val items = result as List<Any?>?
                if (items != null) {
                    val holder = target as BannerPagerViewHolder

                    holder.adapter.items = items
                    holder.adapter.notifyDataSetChanged()

                    val viewModel = holder.viewModel
                    // The count follows the item list (for example, 3 banners give a count of 3)
                    // and is set before the view model is told to redraw.
                    viewModel.count = items.size
                    viewModel.notifyDataSetChanged()

                    val binding = holder.binding
                    val dotsIndicator = binding.dotsIndicator
                    val viewPager = binding.viewPager

                    // Dots are attached again on every non-null result.
                    dotsIndicator.attachTo(viewPager)
                }
            }
        }
    }
}
