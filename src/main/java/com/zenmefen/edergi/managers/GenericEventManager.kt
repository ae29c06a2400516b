/*
 * Sends app events to several analytics back ends: Adjust by a fixed event token with optional
 * callback parameters, Obsalio as one typed event object per event, and Firebase Analytics as a
 * named event with a Bundle or null. A few methods instead report through AnalyticsHolder or store
 * an AnalyticItem in the local analytics repository. Every method returns Unit, and most hand
 * their events over on the caller's thread. The download-step reports and the client-log insert
 * are launched on Dispatchers.IO, and the two magazine methods send from inside the getCategories
 * callback. The object's only state is the Firebase instance, and which back ends get an event
 * differs from method to method.
 */
package com.zenmefen.edergi.managers

import android.os.Build
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioArticlePageClickEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioArticleShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioArticleViewEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioCheckHeadlinesExcpEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioColorCardShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioEventLogin
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioEventSearch
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioGetUpdateVersionEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioHomePageClickEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioHoroscopeShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioInterviewShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioInterviewViewEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioMagazineDownloadEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioMagazinePageClickEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioMagazineShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioMysteryCardShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioNewsletterShareEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioNewspaperDownloadEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioNewspaperPageClickEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioProfilePageClickEvent
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioSignUpPremiumEvent
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.EventType
import com.zenmefen.edergi.data.model.request.analytics.AnalyticItem
import com.zenmefen.edergi.di.RepositoryModule
import com.google.firebase.analytics.FirebaseAnalytics
import com.obsalio.Obsalio
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.rootcheck.AnalyticsEvent
import app.rootcheck.AnalyticsHolder

/**
 * Singleton with no per-call state, so any thread may call these methods. The only field is
 * created once, when the object is first accessed.
 */
object GenericEventManager {

    /**
     * Resolved from Emag.appContext when the object is first touched, so that context must already
     * be set before any method here runs, including ones that never use Firebase.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(Emag.appContext)

    /**
     * Adjust only, with no parameters; Obsalio and Firebase are not told about activation.
     */
    fun postActivationEvent() {
        val adjustEvent = AdjustEvent("r3lhdz")
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Same three-SDK pattern as the other page-click methods: a bare Adjust token, a parameterless
     * Obsalio event and a Firebase event with no parameters.
     */
    fun postArticlePageClickEvent() {
        val adjustEvent = AdjustEvent("9m0x8x")
        Adjust.trackEvent(adjustEvent)

        val obsalioArticlePageClickEvent = ObsalioArticlePageClickEvent()
        Obsalio.sendEvent(obsalioArticlePageClickEvent)

        // The literal null is typed Nothing?, which Kotlin accepts for logEvent's nullable Bundle
        // argument, so Firebase records the event name alone.
        val bundle = null
        analytics.logEvent("article_page_click_event", bundle)
    }

    /**
     * Obsalio only. The category comes from the separate Category argument rather than from the
     * article, so callers must pass the category the article is shown under.
     */
    fun postArticleShareEvent(article: Article, category: Category) {
        val obsalioArticleShareEvent = ObsalioArticleShareEvent()
        obsalioArticleShareEvent.articleCategory = category.name
        obsalioArticleShareEvent.articleId = article.id
        obsalioArticleShareEvent.articleName = article.name
        Obsalio.sendEvent(obsalioArticleShareEvent)
    }

    /**
     * Only articles whose type is ArticleType.Article get past the check; any other type returns
     * without sending anything. Interview-type articles are handled by postInterviewViewEvent.
     */
    fun postArticleViewEvent(article: Article, category: Category) {
        if (article.type == ArticleType.Article) {
            val bundle = Bundle()

            val adjustEvent = AdjustEvent("cv0f31")

            val obsalioInterviewViewEvent = ObsalioInterviewViewEvent()
            obsalioInterviewViewEvent.interviewId = article.id
            obsalioInterviewViewEvent.interviewCategory = category.name
            obsalioInterviewViewEvent.interviewName = article.name
            Obsalio.sendEvent(obsalioInterviewViewEvent)

            // Adjust and Firebase get the same three values: the category name, the article id and
            // the article name, under their own keys.
            adjustEvent.addCallbackParameter(
                "article_view_event_category",
                category.name
            )

            adjustEvent.addCallbackParameter(
                "article_view_event_id",
                article.id
            )

            adjustEvent.addCallbackParameter(
                "article_view_event_id_name",
                article.name
            )

            // The order here only sets which SDK is called first; each call stands alone, so one
            // SDK failing to record has no effect on the others.
            Adjust.trackEvent(adjustEvent)

            // Firebase's standard item parameters are used rather than custom keys, so these
            // values land in its predefined item fields.
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category.name)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, article.id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, article.name)

            analytics.logEvent("article_view_event", bundle)
        }
    }

    fun postColorCardShareEvent() {
        val obsalioEvent = ObsalioColorCardShareEvent()
        Obsalio.sendEvent(obsalioEvent)
    }

    /**
     * Sends nothing unless FirebaseManager.instanaActive is true at call time; the flag is not
     * checked again inside the coroutine. Null ids become empty strings, so issueId null and
     * additionId "A1" report issue "" and addition "A1".
     */
    fun postDownloadButtonClickEvent(issueId: String?, additionId: String?) {
        if (FirebaseManager.instanaActive) {
            // A new CoroutineScope per call, tied to no lifecycle, so the report still runs after
            // the calling screen is gone, and the caller cannot cancel it or see failures.
            CoroutineScope(Dispatchers.IO).launch {
                AnalyticsHolder.report(
                    AnalyticsEvent("Download ButtonClick Event").apply {
                        properties = mapOf(
                            "issue" to issueId.orEmpty(),
                            "addition" to additionId.orEmpty()
                        )
                    })
            }
        }
    }

    /**
     * Same gate, scope and property mapping as postDownloadButtonClickEvent; only the
     * AnalyticsEvent name differs.
     */
    fun postDownloadDownloadedEvent(issueId: String?, additionId: String?) {
        if (FirebaseManager.instanaActive) {
            CoroutineScope(Dispatchers.IO).launch {
                AnalyticsHolder.report(
                    AnalyticsEvent("Download Downloaded Event").apply {
                        properties = mapOf(
                            "issue" to issueId.orEmpty(),
                            "addition" to additionId.orEmpty()
                        )
                    })
            }
        }
    }

    /**
     * Same structure as the other two download-step reports; the name string is the only
     * difference, so a change to the property keys must be made in all three.
     */
    fun postDownloadStartEvent(issueId: String?, additionId: String?) {
        if (FirebaseManager.instanaActive) {
            CoroutineScope(Dispatchers.IO).launch {
                AnalyticsHolder.report(
                    AnalyticsEvent("Download Start Event").apply {
                        properties = mapOf(
                            "issue" to issueId.orEmpty(),
                            "addition" to additionId.orEmpty()
                        )
                    })
            }
        }
    }

    /**
     * Home-page counterpart of postArticlePageClickEvent, with its own Adjust token and Firebase
     * event name.
     */
    fun postHomePageClickEvent() {
        val adjustEvent = AdjustEvent("avpugr")
        Adjust.trackEvent(adjustEvent)

        val obsalioEvent = ObsalioHomePageClickEvent()
        Obsalio.sendEvent(obsalioEvent)

        val bundle = null
        analytics.logEvent("home_page_click_event", bundle)
    }

    /**
     * A null interpretation does not stop the send: the Obsalio event still goes out with a null
     * id and title.
     */
    fun postHoroscopeShareEvent(horoscopeInterpretation: HoroscopeInterpretation?) {
        val obsalioHoroscopeShareEvent = ObsalioHoroscopeShareEvent()
        obsalioHoroscopeShareEvent.horoscopeInterpretationId = horoscopeInterpretation?.id
        obsalioHoroscopeShareEvent.horoscopeInterpretationTitle = horoscopeInterpretation?.title
        Obsalio.sendEvent(obsalioHoroscopeShareEvent)
    }

    /**
     * Obsalio only; id and name are read from the Article and the category name from the separate
     * Category argument.
     */
    fun postInterviewShareEvent(interview: Article, category: Category) {
        val obsalioInterviewShareEvent = ObsalioInterviewShareEvent()
        obsalioInterviewShareEvent.interviewCategory = category.name
        obsalioInterviewShareEvent.interviewId = interview.id
        obsalioInterviewShareEvent.interviewName = interview.name
        Obsalio.sendEvent(obsalioInterviewShareEvent)
    }

    /**
     * Only ArticleType.Interview passes the check, so for any one article at most one of the two
     * view methods sends, even if a caller calls both.
     */
    fun postInterviewViewEvent(article: Article, category: Category) {
        if (article.type == ArticleType.Interview) {
            val bundle = Bundle()

            val adjustEvent = AdjustEvent("aqi20p")

            val obsalioArticleViewEvent = ObsalioArticleViewEvent()
            obsalioArticleViewEvent.articleCategory = category.name
            obsalioArticleViewEvent.articleId = article.id
            obsalioArticleViewEvent.articleName = article.name
            Obsalio.sendEvent(obsalioArticleViewEvent)

            // The keys carry an interview_ prefix, so Adjust reports keep interview views apart
            // from the article_ keys in postArticleViewEvent.
            adjustEvent.addCallbackParameter(
                "interview_view_event_category",
                category.name
            )

            adjustEvent.addCallbackParameter(
                "interview_view_event_id",
                article.id
            )

            adjustEvent.addCallbackParameter(
                "interview_view_event_id_name",
                article.name
            )

            Adjust.trackEvent(adjustEvent)

            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category.name)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, article.id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, article.name)

            // Firebase event parameters mirror postArticleViewEvent; only the event name differs.
            analytics.logEvent("interview_view_event", bundle)
        }
    }

    /**
     * The same userId is sent to Adjust as a callback parameter, to Obsalio, and to Firebase as
     * ITEM_ID.
     */
    fun postLoginEvent(userId: String) {
        // Adjust receives the user id as a callback parameter, so it comes back in Adjust's server
        // callbacks.
        val adjustEvent = AdjustEvent("5svasc")
        adjustEvent.addCallbackParameter("user_id", userId)
        Adjust.trackEvent(adjustEvent)

        val obsalioEvent = ObsalioEventLogin()
        obsalioEvent.userId = userId
        Obsalio.sendEvent(obsalioEvent)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)

        // Firebase's predefined LOGIN event is used rather than a custom name, with the user id in
        // ITEM_ID.
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * The method returns before anything is sent if getCategories answers later; all three SDK
     * calls happen in the callback.
     */
    fun postMagazineDownloadEvent(paperMeta: PaperMeta) {
        val bundle = Bundle()

        val adjustEvent = AdjustEvent("bf4pcx")

        // The Obsalio event is created now but filled and sent in the callback, so the values it
        // carries are read when the callback runs.
        val obsalioMagazineDownloadEvent = ObsalioMagazineDownloadEvent()
        // The repository module is looked up on every call instead of being cached in the object.
        val repo = Emag.getService(RepositoryModule.RepositoryModuleInterface::class.java)
        // The category string keeps the order of the repository's list, not of
        // paperMeta.categories: codes ["c3","c1"] against a list c1 News, c2 Sport, c3 Life give
        // "News,Life".
        repo.contentRepo.getCategories {
            // Everything below runs only when getCategories invokes this callback, so no Obsalio,
            // Adjust or Firebase event is sent before it does. A null list leaves categories null,
            // and the events still go out with a null category. A list with no matching code gives
            // "" instead of null.
            val categories = it?.filter { paperMeta.categories.contains(it.categoryCode) }
                ?.map { it.name }
                ?.joinToString(separator = ",")

            // Obsalio gets interval's value, while Adjust and Firebase below get interval's name.
            obsalioMagazineDownloadEvent.interval = paperMeta.interval?.value
            obsalioMagazineDownloadEvent.magazineName = paperMeta.name
            obsalioMagazineDownloadEvent.publisherName = paperMeta.publisherName
            obsalioMagazineDownloadEvent.magazineId = paperMeta.id
            obsalioMagazineDownloadEvent.magazineCategory = categories

            Obsalio.sendEvent(obsalioMagazineDownloadEvent)

            // This value can be null, when the repository passed no list, or an empty string, when
            // no code matched.
            adjustEvent.addCallbackParameter(
                "magazine_download_event_category",
                categories
            )
            adjustEvent.addCallbackParameter(
                "magazine_download_event_id",
                paperMeta.id
            )
            adjustEvent.addCallbackParameter(
                "magazine_download_event_name",
                paperMeta.name
            )
            adjustEvent.addCallbackParameter(
                "magazine_download_event_interval",
                paperMeta.interval?.name
            )
            adjustEvent.addCallbackParameter(
                "magazine_download_event_publisher_name",
                paperMeta.publisherName
            )
            // The Adjust event was created before getCategories but only gets its parameters and
            // is tracked here, once the category string is known.
            Adjust.trackEvent(adjustEvent)

            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categories)
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, paperMeta.id)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, paperMeta.name)
            // Adjust and Firebase get the interval's name, while Obsalio gets its value.
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, paperMeta.interval?.name)
            // ITEM_LIST_NAME holds the publisher name, and ITEM_VARIANT above holds the interval
            // name.
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, paperMeta.publisherName)

            analytics.logEvent("magazine_download_event", bundle)
        }
    }

    fun postMagazinePageClickEvent() {
        val adjustEvent = AdjustEvent("6bigjb")
        Adjust.trackEvent(adjustEvent)

        val obsalioMagazinePageClickEvent = ObsalioMagazinePageClickEvent()
        Obsalio.sendEvent(obsalioMagazinePageClickEvent)

        val bundle = null
        analytics.logEvent("magazine_page_click_event", bundle)
    }

    /**
     * Obsalio only. It uses the same category lookup and joining as postMagazineDownloadEvent, so
     * a change to the category format must be made in both places.
     */
    fun postMagazineShareEvent(paperMeta: PaperMeta) {
        val obsalioMagazineShareEvent = ObsalioMagazineShareEvent()

        val repo = Emag.getService(RepositoryModule.RepositoryModuleInterface::class.java)
        // Nothing is sent if this callback never runs; the event object is filled only inside it.
        repo.contentRepo.getCategories {
            val categories = it?.filter { paperMeta.categories.contains(it.categoryCode) }
                ?.map { it.name }
                ?.joinToString(separator = ",")

            obsalioMagazineShareEvent.interval = paperMeta.interval?.value
            obsalioMagazineShareEvent.magazineName = paperMeta.name
            obsalioMagazineShareEvent.publisherName = paperMeta.publisherName
            obsalioMagazineShareEvent.magazineId = paperMeta.id
            obsalioMagazineShareEvent.magazineCategory = categories

            Obsalio.sendEvent(obsalioMagazineShareEvent)
        }
    }

    fun postMysteryCardShareEvent() {
        val obsalioEvent = ObsalioMysteryCardShareEvent()
        Obsalio.sendEvent(obsalioEvent)
    }

    /**
     * Unlike the magazine methods there is no category lookup, so the event is filled and sent
     * straight away on the caller's thread.
     */
    fun postNewsletterShareEvent(paperMeta: PaperMeta) {
        val obsalioNewsletterShareEvent = ObsalioNewsletterShareEvent()
        obsalioNewsletterShareEvent.interval = paperMeta.interval?.value
        obsalioNewsletterShareEvent.newspaperName = paperMeta.name
        obsalioNewsletterShareEvent.publisherName = paperMeta.publisherName
        obsalioNewsletterShareEvent.newspaperId = paperMeta.id

        Obsalio.sendEvent(obsalioNewsletterShareEvent)
    }

    /**
     * Synchronous, with no category lookup, so unlike postMagazineDownloadEvent neither Adjust nor
     * Firebase receives a category.
     */
    fun postNewspaperDownloadEvent(paperMeta: PaperMeta) {
        val bundle = Bundle()

        val adjustEvent = AdjustEvent("4n3o0s")

        val obsalioNewspaperDownloadEvent = ObsalioNewspaperDownloadEvent()
        // Obsalio gets interval's value here, while the Adjust parameter and ITEM_VARIANT below
        // get its name.
        obsalioNewspaperDownloadEvent.interval = paperMeta.interval?.value
        obsalioNewspaperDownloadEvent.newspaperName = paperMeta.name
        obsalioNewspaperDownloadEvent.publisherName = paperMeta.publisherName
        obsalioNewspaperDownloadEvent.newspaperId = paperMeta.id

        Obsalio.sendEvent(obsalioNewspaperDownloadEvent)

        adjustEvent.addCallbackParameter(
            "newspaper_download_event_id",
            paperMeta.id
        )
        adjustEvent.addCallbackParameter(
            "newspaper_download_event_name",
            paperMeta.name
        )
        adjustEvent.addCallbackParameter(
            "newspaper_download_event_interval",
            paperMeta.interval?.name
        )
        adjustEvent.addCallbackParameter(
            "newspaper_download_event_publisher_name",
            paperMeta.publisherName
        )
        Adjust.trackEvent(adjustEvent)

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, paperMeta.id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, paperMeta.name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, paperMeta.interval?.name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, paperMeta.publisherName)

        analytics.logEvent("newspaper_download_event", bundle)
    }

    /**
     * Newspaper-page counterpart of the other page-click methods: a bare Adjust token, a
     * parameterless Obsalio event and a Firebase event with no parameters.
     */
    fun postNewspaperPageClickEvent() {
        val adjustEvent = AdjustEvent("epi1tl")
        Adjust.trackEvent(adjustEvent)

        val obsalioNewspaperPageClickEvent = ObsalioNewspaperPageClickEvent()
        Obsalio.sendEvent(obsalioNewspaperPageClickEvent)

        val bundle = null
        analytics.logEvent("newspaper_page_click_event", bundle)
    }

    /**
     * Profile-page counterpart of the other page-click methods, with its own token and Firebase
     * event name.
     */
    fun postProfilePageClickEvent() {
        val adjustEvent = AdjustEvent("16xrib")
        Adjust.trackEvent(adjustEvent)

        val obsalioProfilePageClickEvent = ObsalioProfilePageClickEvent()
        Obsalio.sendEvent(obsalioProfilePageClickEvent)

        val bundle = null
        analytics.logEvent("profile_page_click_event", bundle)
    }

    /** Whether the launcher's version sync succeeded. */
    fun postGotoGetUpToDateVersionsEvent(success: Boolean) {
        // Obsalio only; the flag is copied unchanged into the event.
        val obsalioEvent = ObsalioGetUpdateVersionEvent()
        obsalioEvent.success = success
        Obsalio.sendEvent(obsalioEvent)
    }

    /** The launcher's headline check failed with this message. */
    fun postObsalioCheckHeadlinesExcpEvent(exception: String) {
        // Obsalio only; the message is set through setException and sent as given, with no length
        // or null handling here.
        val obsalioEvent = ObsalioCheckHeadlinesExcpEvent()
        obsalioEvent.setException(exception)
        Obsalio.sendEvent(obsalioEvent)
    }

    /**
     * One call tracks two separate Adjust events, so Adjust counts each purchase under both
     * tokens; Obsalio and Firebase get nothing.
     */
    fun postPurchaseEvent() {
        val adjustEventOne = AdjustEvent("rxgc5q")
        Adjust.trackEvent(adjustEventOne)

        val adjustEventTwo = AdjustEvent("qu1ozy")
        Adjust.trackEvent(adjustEventTwo)
    }

    fun postSearchEvent(query: String, resultCount: Int) {
        // Adjust callback parameters are strings, so the count is converted: resultCount 12 is
        // sent as "12". Obsalio below keeps it as an Int.
        val adjustEvent = AdjustEvent("apda0o")
        adjustEvent.addCallbackParameter("search_query", query)
        adjustEvent.addCallbackParameter("searh_item_count", resultCount.toString())
        Adjust.trackEvent(adjustEvent)

        val obsalioEvent = ObsalioEventSearch()
        obsalioEvent.query = query
        obsalioEvent.itemCount = resultCount
        Obsalio.sendEvent(obsalioEvent)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, query)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, resultCount.toString())
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * Two Adjust tokens per call, like postPurchaseEvent, plus a Firebase event with no
     * parameters; no Obsalio event is sent.
     */
    fun postSignUpEvent() {
        val adjustEventOne = AdjustEvent("z9eiag")
        Adjust.trackEvent(adjustEventOne)

        val adjustEventTwo = AdjustEvent("hh3wdc")
        Adjust.trackEvent(adjustEventTwo)

        val bundle = null
        analytics.logEvent("sign_up_event", bundle)
    }

    /**
     * All arguments may be null and are passed to Obsalio unchanged.
     */
    fun postSignUpPremiumEvent(
        appVersion: String?,
        currentDate: String?,
        userId: String?,
        userType: String?,
        backendResultCode: String?
    ) {
        // Only one Adjust token here, unlike postSignUpEvent; the detail fields go to Obsalio
        // alone, and Firebase gets the bare event name.
        val adjustEventOne = AdjustEvent("mylghm")
        Adjust.trackEvent(adjustEventOne)

        val obsalioEvent = ObsalioSignUpPremiumEvent()
        obsalioEvent.appVersion = appVersion
        obsalioEvent.currentDate = currentDate
        obsalioEvent.userId = userId
        obsalioEvent.userType = userType
        obsalioEvent.backendResultCode = backendResultCode
        Obsalio.sendEvent(obsalioEvent)

        val bundle = null
        analytics.logEvent("sign_up_premium_event", bundle)
    }

    /**
     * Each call stores one AnalyticItem for SubmitAnalyticsWorker to send and logs a Firebase event whose name is the
     * name argument. That name must follow Firebase's event-name rules, or Firebase drops the
     * event.
     */
    fun saveClientLog(name: String, info: String? = null, page: String? = null) {
        // The account is read at call time, so a log saved while signed out stores a null user id.
        val repo = Emag.getService(RepositoryModule.RepositoryModuleInterface::class.java)
        val user = repo.authRepo.account
        // Date() stamps the item when this method runs, not when the repository insert happens on
        // the IO thread.
        val analysisList = arrayListOf(
            AnalyticItem(
                0L,
                user?.id,
                "e-dergi",
                "5.1.2",
                "android",
                Build.MODEL,
                "android",
                EventType.ClientLog.value,
                Date(),
                null,
                page,
                null,
                null,
                info,
                0,
                Build.ID,
                null,
                null,
                name
            )
        )
        val analyticsRepository = repo.analyticsRepository
        // GlobalScope ties the insert to no lifecycle, so the method returns before it finishes
        // and insert failures never reach the caller.
        GlobalScope.launch(Dispatchers.IO) {
            analyticsRepository.insertAnalytics(analysisList)
        }

        val bundle = Bundle()
        // Null info or page become "" only in the Firebase bundle; the stored AnalyticItem keeps
        // them null. saveClientLog("x") logs info "" and page "".
        bundle.putString("info", info ?: "")
        bundle.putString("page", page ?: "")
        // The Firebase call does not wait for the repository insert, so Firebase may record the
        // event before it is stored locally.
        analytics.logEvent(name, bundle)
    }

    /**
     * Reads the account at call time, so Firebase's user id changes only when this is called
     * again. With no account it sets "" rather than null.
     */
    fun updateUserId() {
        val repo = Emag.getService(RepositoryModule.RepositoryModuleInterface::class.java)
        analytics.setUserId(repo.authRepo.account?.id.orEmpty())
    }
}
