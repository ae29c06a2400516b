package app.base

import app.sync.SubmitMysterySharedAnalytics
import app.ui.cards.AnalyticsAccountViewModel
import app.ui.cards.BooleanCallback
import com.zenmefen.edergi.data.model.request.analytics.PostUserMysterySharedAnalyticsRequest
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import kotlinx.coroutines.coroutineScope

/** The analytics repository the mystery card's share button reports to. */
internal val AnalyticsAccountViewModel.repository get() = analyticsRepo

/** Posts a mystery card share; the callback gets the server's answer on the main thread (none when offline). */
internal suspend fun AnalyticsRepository.postUserMysteryShared(request: PostUserMysterySharedAnalyticsRequest, callback: BooleanCallback) =
    coroutineScope { with(SubmitMysterySharedAnalytics(this@postUserMysteryShared, request, callback)) { submit() } }
