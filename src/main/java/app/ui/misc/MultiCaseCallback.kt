/*
 * Dispatches on kind, casting target and argument to whatever each kind expects. Kind 0 posts a
 * category list as a success resource to an OnboardingViewModel. Any kind other than 0 or 1 passes
 * a Boolean to IssuesFragment.updateFavoriteButton.
 */
package app.ui.misc

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.huawei.hms.iap.entity.ProductInfo
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment

class MultiCaseCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null list is posted as it is inside Resource.success. postValue lets this run
                // from a background thread.
                val categories = arg as List<Category>?
                (target as OnboardingViewModel).categoriesResult.postValue(
                    Resource.success(categories)
                )
                Unit
            }
            1 -> {
                val product = arg as ProductInfo
                target as SubscriptionDialogFragment
                Unit
            }
            else -> {
                val productId = arg as Boolean
                (target as IssuesFragment).updateFavoriteButton(productId)
                Unit
            }
        }
    }
}
