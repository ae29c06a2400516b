/*
 * Supplies the home screen with content lists, account flags, analytics records and the push
 * inbox. Most methods pass a repository result straight to a callback. The account checks and
 * getAnalytics call back synchronously, before they return. The only state held here is the guest
 * LiveData, which getGuest fills through postValue, so observers receive it on the main thread
 * once the post is dispatched. getPushObjects alone bypasses the repositories and queries the
 * Obsalio SDK after a short delay on the main looper.
 */
package com.zenmefen.edergi.viewmodel.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import javax.inject.Inject

/**
 * ViewModel for home (anasayfa) screen
 */
class HomeViewModel @Inject constructor(
    private val contentRepo: ContentRepository,
    private val authRepo: AuthRepository,
    private val accountRepo: AccountRepository,
    private val analyticsRepo: AnalyticsRepository
) : ViewModel() {

    // LiveData for guest status
    val guest = MutableLiveData<Boolean>()

    /**
     * Get papers meta information
     */
    fun getPapersMeta() {
        // The empty callback discards the meta result, so only the repository call's own effects
        // remain.
        contentRepo.getPapersMeta { }
    }

    /**
     * Update Obsalio user info
     */
    fun updateObsalioUser() {
        authRepo.updateObsalioUser()
    }

    /**
     * Get user info
     */
    fun getUserInfo() {
        accountRepo.getUserInfo()
    }

    /**
     * Get categories
     */
    fun getCategories(completion: (List<Category>) -> Unit) {
        contentRepo.getCategories { categories ->
            completion.invoke(categories)
        }
    }

    /**
     * Get interviews
     */
    fun getInterviews(completion: (List<Article>) -> Unit) {
        contentRepo.getInterviews(null, null, null, null) { interviews ->
            completion.invoke(interviews)
        }
    }

    /**
     * Get articles (makaleler)
     */
    fun getArticles(completion: (List<Article>) -> Unit) {
        // Passes fixed arguments: null, Descending, 1000 and 0. By contrast, getInterviews passes
        // null for all four.
        contentRepo.getArticles(null, ContentSortType.Descending, 1000, 0) { articles ->
            completion.invoke(articles)
        }
    }

    /**
     * Get horoscope interpretations
     */
    fun getHoroscopeInterpretation(completion: (List<HoroscopeInterpretation>) -> Unit) {
        contentRepo.getHoroscopeInterpretation { interpretations ->
            completion.invoke(interpretations)
        }
    }

    /**
     * Get horoscopes
     */
    fun getHoroscopes(completion: (List<Horoscope>) -> Unit) {
        contentRepo.getHoroscopes { horoscopes ->
            completion.invoke(horoscopes)
        }
    }

    /**
     * Get analytics
     */
    fun getAnalytics(completion: (List<AnalyticItem>) -> Unit) {
        // The analytics are read synchronously, so completion runs on the calling thread before
        // this method returns.
        val analytics = analyticsRepo.getAnalytics()
        completion.invoke(analytics)
    }

    /**
     * Check if user is guest
     */
    fun isGuest(completion: (Boolean) -> Unit) {
        // Comparing with true turns both a missing account and a null flag into false;
        // isSubscribed below does the same.
        completion.invoke(authRepo.getAccount()?.guest == true)
    }

    /**
     * Check if user is subscribed
     */
    fun isSubscribed(completion: (Boolean) -> Unit) {
        completion.invoke(authRepo.getAccount()?.subscribed == true)
    }

    /**
     * Get user ID
     */
    fun getUserId(completion: (String?) -> Unit) {
        completion.invoke(authRepo.getAccount()?.id)
    }

    /**
     * Insert analytics
     */
    fun insertAnalytics(list: List<AnalyticItem>) {
        analyticsRepo.insertAnalytics(list)
    }

    /**
     * Get push objects from the Obsalio inbox
     */
    fun getPushObjects(completion: (ObsalioInbox) -> Unit) {
        // The fetch is posted to the main looper and starts 250 ms later, whichever thread calls
        // this method.
        Handler(Looper.getMainLooper()).postDelayed({
            // Asks for up to 100 inbox objects with status 2, expired ones included.
            Obsalio.fetchInbox(
                ObsalioInboxFilter.Builder()
                    .pageSize(100)
                    .status(2)
                    .includeExpiredObjects(true)
                    .build()
            ) { obsalioInbox, obsalioException ->
                if (obsalioException == null) {
                    // Completion fires only when no exception is reported; on an error the screen
                    // gets no callback at all.
                    completion.invoke(obsalioInbox!!)
                }
            }
        }, 250)
    }

    /**
     * Post guest status to the guest LiveData
     */
    fun getGuest() {
        // postValue can be called from any thread; if several posts arrive before the main thread
        // handles them, observers see only the last value.
        guest.postValue(authRepo.guest())
    }
}
