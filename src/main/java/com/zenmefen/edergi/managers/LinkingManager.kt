/*
 * Resolves a deep link string into a LinkInfo by matching fixed query prefixes on one base address
 * and taking the text after the prefix as an id. For articles, interviews, horoscopes,
 * interpretations and discover pages it also attaches the matching object from in-memory lists.
 * The content repository fills these lists asynchronously when the object is first used, and the
 * setters can replace them. Until a fetch returns, lookups give a null object but still carry the
 * id.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.enums.DiscoverType
import com.zenmefen.edergi.di.RepositoryModule
import linking.LinkInfo
import linking.LinkType
import support.ComponentLookup

object LinkingManager {

    /**
     * Every recognised prefix is this base followed by "?key=" or, for profile, "?profile".
     */
    private var LINKING_BASE = "https://links.example/m/edergi/dre.aspx"

    private var horoscopeInterpretationList: List<HoroscopeInterpretation>? = null
    private var articleList: List<Article>? = null
    private var horoscopeList: List<Horoscope>? = null
    private var interviewList: List<Article>? = null
    private var discoverPageList: List<DiscoverPage>? = null

    @JvmStatic fun setHoroscopeInterpretationList(list: List<HoroscopeInterpretation>?) { horoscopeInterpretationList = list }
    @JvmStatic fun setArticleList(list: List<Article>?) { articleList = list }
    @JvmStatic fun setHoroscopeList(list: List<Horoscope>?) { horoscopeList = list }
    @JvmStatic fun setInterviewList(list: List<Article>?) { interviewList = list }
    @JvmStatic fun setDiscoverPageList(list: List<DiscoverPage>?) { discoverPageList = list }

    /**
     * Runs on first access of the object, so a getLinkInfo call made right away can run before
     * these callbacks have stored their lists.
     */
    init {
        ComponentLookup.fromCompanion(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.apply {
            getArticles(null, ContentSortType.Descending, null, null) { articleList = it }
            getInterviews(null, null, null, null) { interviewList = it }
            getHoroscopes { horoscopeList = it }
            getHoroscopeInterpretation { horoscopeInterpretationList = it }
            fetchDiscoverPages { discoverPageList = it }
        }
    }

    /**
     * Checks run in order and the first match wins; substringAfter keeps everything after the
     * prefix, so "?issue=7&x=1" gives the id "7&x=1".
     */
    fun getLinkInfo(link: String): LinkInfo {
        if(link.startsWith("${LINKING_BASE}?newspaper=")) {
            return LinkInfo(linkType = LinkType.Newspaper, id = link.substringAfter("${LINKING_BASE}?newspaper="))

        } else if (link.startsWith("${LINKING_BASE}?colorCardPage=")) {
            // The query value is ignored; the result is the first cached discover page whose type
            // matches.
            return LinkInfo(linkType = LinkType.ColorCardPage, discoverPage = discoverPageList?.find { it.redirectionType == DiscoverType.ColorOfTheDay })

        } else if (link.startsWith("${LINKING_BASE}?mysteryCardPage=")) {
            return LinkInfo(linkType = LinkType.MysteryCardPage, discoverPage = discoverPageList?.find { it.redirectionType == DiscoverType.Tarot })

        } else if (link.startsWith("${LINKING_BASE}?explorePage=")) {
            return LinkInfo(linkType = LinkType.ExplorePage)

        } else if (link.startsWith("${LINKING_BASE}?voicenewsletterPage=")) {
            return LinkInfo(linkType = LinkType.VoiceNewsletterPage)

        } else if (link.startsWith("${LINKING_BASE}?profile")) {
            // This prefix has no "=", so any link whose query starts with "profile" matches.
            return LinkInfo(linkType = LinkType.Profile)

        } else if (link.startsWith("${LINKING_BASE}?issue=")) {
            return LinkInfo(linkType = LinkType.Issue, id = link.substringAfter("${LINKING_BASE}?issue="))

        } else if (link.startsWith("${LINKING_BASE}?article=")) {
            val articleId =  link.substringAfter("${LINKING_BASE}?article=")
            val article = articleList?.find { it.id == articleId }
            return LinkInfo(linkType = LinkType.Article, id =  articleId, article = article)

        } else if (link.startsWith("${LINKING_BASE}?interview=")) {
            val interviewId  = link.substringAfter("${LINKING_BASE}?interview=")
            val interview = interviewList?.find { it.id == interviewId }
            return LinkInfo(linkType = LinkType.Interview, id = interviewId, article = interview)

        } else if (link.startsWith("${LINKING_BASE}?paper=") && !link.contains("newspaper=")) {
            return LinkInfo(linkType = LinkType.Paper, id = link.substringAfter("${LINKING_BASE}?paper="))

        }  else if (link.startsWith("${LINKING_BASE}?category=")) {
            return LinkInfo(linkType = LinkType.Category, id = link.substringAfter("${LINKING_BASE}?category="))

        } else if (link.startsWith("${LINKING_BASE}?horoscope=")) {
            val horoscopeId =  link.substringAfter("${LINKING_BASE}?horoscope=")
            val horoscope = horoscopeList?.find { it.id == horoscopeId }
            return LinkInfo(linkType = LinkType.Horoscope, id =  horoscopeId, horoscope = horoscope)

        } else if (link.startsWith("${LINKING_BASE}?horoscopeInterpretation=")) {
            val interpretationId =  link.substringAfter("${LINKING_BASE}?horoscopeInterpretation=")
            val interpretation = horoscopeInterpretationList?.find { it.id == interpretationId }
            // The horoscope is found through the interpretation's horoscopeId; if the
            // interpretation is not cached, both are null.
            val horoscope = horoscopeList?.find { it.id == interpretation?.horoscopeId }
            return LinkInfo(linkType = LinkType.HoroscopeInterpretation, id =  interpretationId, horoscope = horoscope, horoscopeInterpretation = interpretation)

        } else if (link.startsWith(LINKING_BASE)) {
            return  LinkInfo(linkType = LinkType.None)

        } else {
            return LinkInfo(linkType = LinkType.None)
        }
    }
}
