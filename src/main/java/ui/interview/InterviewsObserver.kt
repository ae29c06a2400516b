/*
 * One callback type serves two receivers, chosen by mode. Mode 0 wraps a sort type in
 * Resource.success and posts it to the fragment view model's sortTypeResource. Any other mode
 * clears the favorite on an IssueFavoriteViewHolder when the value is true.
 */
package ui.interview

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import ui.collection2.IssueFavoriteViewHolder
import com.zenmefen.edergi.ui.fragment.interview.sortTypeResource

class InterviewsObserver(
    val interviewsFragment: Any?,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The casts throw when mode and receiver do not match. postValue hands the value
                // over to the main thread, so this branch may run off it.
                val type = value as GenericContentSortType
                (interviewsFragment as InterviewsFragment).viewModel.sortTypeResource.postValue(Resource.success(type))
            }
            else -> if (value as Boolean) {
                (interviewsFragment as IssueFavoriteViewHolder).setFavorite(false)
            }
        }
    }
}
