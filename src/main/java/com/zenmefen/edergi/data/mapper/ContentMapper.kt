/*
 * Declares the one-way conversions from content response DTOs to entity types for horoscopes,
 * issues, papers, categories, articles, banners, discover pages, lottery, newsletters and cards.
 * No method here has a default body, so an implementing class has to supply every one.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.DailyColorCard
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.Lottery
import com.zenmefen.edergi.data.model.entity.content.MysteryCard
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.response.content.ArticleDTO
import com.zenmefen.edergi.data.model.response.content.ArticleViewCountDTO
import com.zenmefen.edergi.data.model.response.content.BannerDTO
import com.zenmefen.edergi.data.model.response.content.CategoryDTO
import com.zenmefen.edergi.data.model.response.content.DailyColorCardDTO
import com.zenmefen.edergi.data.model.response.content.DiscoverPageDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationViewCountDTO
import com.zenmefen.edergi.data.model.response.content.IssueDTO
import com.zenmefen.edergi.data.model.response.content.LotteryDTO
import com.zenmefen.edergi.data.model.response.content.MysteryCardDTO
import com.zenmefen.edergi.data.model.response.content.NewsletterDTO
import com.zenmefen.edergi.data.model.response.content.PaperDTO
import com.zenmefen.edergi.data.model.response.content.PaperMetaDTO

internal interface ContentMapper {

    /**
     * Takes and returns a list; the signature leaves the result's length and order to the
     * implementation.
     */
    fun horoscopes(dto: List<HoroscopeDTO>): List<Horoscope>

    /**
     * Despite the singular name, this works on a whole list of interpretation DTOs.
     */
    fun horoscopeInterpretation(dto: List<HoroscopeInterpretationDTO>): List<HoroscopeInterpretation>

    /**
     * View counts arrive as their own DTO list, apart from the interpretations mapped above, and
     * come back as a separate list.
     */
    fun horoscopeInterpretationViewCounts(dto: List<HoroscopeInterpretationViewCountDTO>): List<HoroscopeInterpretationViewCount>

    /**
     * Single-object form; issues below takes a list of the same IssueDTO type.
     */
    fun issue(dto: IssueDTO): Issue

    fun issues(dto: List<IssueDTO>): List<Issue>

    fun papers(dto: List<PaperDTO>): List<Paper>

    /**
     * Paper metadata has its own DTO and entity, distinct from the Paper type produced by papers.
     */
    fun papersMeta(dto: List<PaperMetaDTO>): List<PaperMeta>

    fun categories(dto: List<CategoryDTO>): List<Category>

    fun articles(dto: List<ArticleDTO>): List<Article>

    /**
     * Article view counts are mapped apart from the articles themselves, each with its own DTO and
     * entity type.
     */
    fun articleViewCounts(dto: List<ArticleViewCountDTO>): List<ArticleViewCount>

    fun banners(dto: List<BannerDTO>): List<Banner>

    /**
     * Named in the singular, but takes and returns a list of discover-page entries.
     */
    fun discoverPage(dto: List<DiscoverPageDTO>): List<DiscoverPage>

    /**
     * Lottery, the daily color card and the mystery card are mapped one object at a time, with no
     * list form in this interface.
     */
    fun lottery(dto: LotteryDTO): Lottery

    /**
     * The method name uses newsLetter while the types use Newsletter.
     */
    fun newsLetter(dto: List<NewsletterDTO>): List<Newsletter>

    fun dailyColorCard(dto: DailyColorCardDTO): DailyColorCard

    fun mysteryCard(dto: MysteryCardDTO): MysteryCard
}
