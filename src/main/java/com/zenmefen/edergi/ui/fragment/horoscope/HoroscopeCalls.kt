/*
 * Extension members that let the horoscope pages call the adapters, repositories and local store
 * under the names the pages use, each forwarding to one existing member. The repository calls wrap
 * the page's completion in a lambda, so a completion that returns any value still fits the
 * repository's own callback type. Nothing is stored here; every read or call goes straight to the
 * underlying object.
 */
package com.zenmefen.edergi.ui.fragment.horoscope

import app.content.adapters.PreLoginAdapter
import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.prelogin.PreLogin
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.request.analytics.PostHoroscopeInterpretationAnalyticsRequest
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.ui.adapters.recycler.horoscope.HoroscopeAdapter
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeDetailViewModel

// The horoscope pages' calls in the form they make them.

/** The interpretation lists of the horoscope pages: the horoscope adapter's rows. */
val HoroscopeAdapter.items: List<HoroscopeInterpretation>?
    get() = horoscopeInterpretations

/**
 * Null entries are dropped and a null list stays null; for example [a, null, b] is stored as [a,
 * b].
 */
fun HoroscopeAdapter.updateItems(list: List<HoroscopeInterpretation?>?) {
    horoscopeInterpretations = list?.filterNotNull()
}

/**
 * Setting the style only stores it; notifyStyleChanged has to follow for rows already on screen to
 * show it.
 */
var HoroscopeAdapter.presentationStyle: CollectionPresentationStyle
    get() = style
    set(value) {
        style = value
    }

/**
 * Rebinds every row rather than a range, so each visible row picks up the new style.
 */
fun HoroscopeAdapter.notifyStyleChanged() = notifyDataSetChanged()

var PreLoginAdapter.items: ArrayList<PreLogin>?
    get() = logins
    set(value) {
        logins = value
    }

/** The horoscopes an interpretation's sign name is looked up in. */
fun ContentRepository.fetchInterpretationDetails(completion: (List<Horoscope>?) -> Any?) =
    getHoroscopes { completion(it) }

/**
 * The completion receives whatever the repository returns for that interpretation id, null
 * included.
 */
fun ContentRepository.fetchRelatedInterpretations(interpretationId: String, completion: (List<HoroscopeInterpretation>?) -> Any?) =
    getRelatedHoroscopeInterpretations(interpretationId) { completion(it) }

/**
 * Each read calls the store's getter again and each assignment calls its setter; no copy is kept
 * here.
 */
var ContentLocalDataSource.horoscopeInterpretationViewCounts: List<HoroscopeInterpretationViewCount>
    get() = getHoroscopeInterpretationViewCounts()
    set(value) = setHoroscopeInterpretationViewCounts(value)

/** The detail page's analytics are posted through the analytics repository. */
val HoroscopeDetailViewModel.repository: AnalyticsRepository
    get() = analyticsRepo

/**
 * The completion receives the repository's Boolean result for the posted request.
 */
fun AnalyticsRepository.postHoroscopeInterpretationAnalytics(request: PostHoroscopeInterpretationAnalyticsRequest, completion: (Boolean) -> Any?) =
    submitHoroscopeInterpretationAnalytics(request) { completion(it) }

/** The horoscope page's list: every interpretation, cache first. */
fun ContentRepository.fetchHoroscopeInterpretations(completion: (List<HoroscopeInterpretation>?) -> Any?) =
    getHoroscopeInterpretation { completion(it) }
