/*
 * Routes one callback argument to a navigator, an onboarding profile result, an issues list
 * download status or a preference lookup, chosen by kind, and target and p1 must match the types
 * the chosen branch casts to.
 */
package app.content.ui

import android.content.Context
import app.ui.callback2.HoroscopeInterpretationNavigator
import app.ui.misc.OnboardingViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.ui.dialog.SubscriptionDialogFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment

class GenericCallback(val target: Any, val kind: Int) : Function1<Any?, Any> {
    /**
     * Every branch but the last yields Unit, while the last returns the SharedPreferences, which
     * is why the result type is Any.
     */
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (target as HoroscopeInterpretationNavigator).invoke(p1 as List<HoroscopeInterpretation>?)
            Unit
        }
        // The profile is posted as a success even when it is null, and observers receive it on the
        // main thread.
        1 -> {
            (target as OnboardingViewModel).profileResult.postValue(Resource.success(p1 as Profile?))
            Unit
        }
        2 -> {
            p1 as com.android.billingclient.api.ProductDetails
            target as SubscriptionDialogFragment
            Unit
        }
        3 -> {
            (target as IssuesFragment).updateDownloadStatus(p1 as DownloadStatus)
            Unit
        }
        // Mapping inferred: the data storage's per-name preference store, as public SharedPreferences.
        else -> { (p1 as Context).getSharedPreferences(target as String, Context.MODE_PRIVATE) }
    }
}
