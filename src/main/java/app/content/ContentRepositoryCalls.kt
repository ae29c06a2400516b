package app.content

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.repository.ContentRepository

/*
 * The content repository's calls under the forms the home feed makes them: every category, and
 * the repository's own paging.
 */

/** All articles, sorted by [sortType]. */
fun ContentRepository.getArticles(sortType: ContentSortType?, function: ((List<Article>) -> Unit)?) =
    getArticles(null, sortType, null, null, function)

/** Interviews of every category, sorted by [sortType]. */
fun ContentRepository.getInterviews(sortType: ContentSortType?, count: Int?, offset: Int?, function: ((List<Article>) -> Unit)?) =
    getInterviews(null, sortType, count, offset, function)

/** The magazines of a category (cached while current), for its category page. */
fun ContentRepository.fetchMagazinesFromCategory(categoryId: String, function: (List<Paper>) -> Unit) =
    getCategoryPapers(categoryId, function)

/** The horoscope interpretations. */
fun ContentRepository.getHoroscopeDetails(function: ((List<HoroscopeInterpretation>) -> Unit)?) =
    getHoroscopeInterpretation(function)
