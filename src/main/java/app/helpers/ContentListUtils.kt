/*
 * Sorts and filters article and horoscope lists for display. Each function reads its input list
 * and either returns a new list or, for a null id, returns the input itself. The ContentListUtils
 * object only forwards to these functions.
 */
package app.helpers

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.data.model.enums.HoroscopeInterpretationInterval

/**
 * Only MostRead sorts by view count; null and every other sort type fall back to date. Both sorts
 * are descending and stable, so items with equal keys keep their input order.
 */
fun sortArticles(list: List<Article>, type: GenericContentSortType?) : List<Article> {
    return if (type == GenericContentSortType.MostRead)
        list.sortedByDescending { it.viewCount }
    else
        list.sortedByDescending { it.date }
}

/** The same sort, called on the list. */
@JvmName("sortArticlesOf")
fun List<Article>.sortArticles(type: GenericContentSortType?) : List<Article> = sortArticles(this, type)

/**
 * A null id returns the same list instance, not a copy, so callers must not assume they may change
 * the result freely. Otherwise the match is exact: id "5" keeps only articles whose categoryId is
 * "5".
 */
fun filterArticlesByCategory(id: String?, list: List<Article>) : List<Article> {
    id?.let {
        val filteredList = ArrayList<Article>()
        list.forEach { article ->
            if (article.categoryId == id)
                filteredList.add(article)
        }
        return filteredList
    } ?: return list
}


/**
 * Anything other than Monthly, null included, selects the Weekly entries. Entries with any other
 * interval are dropped in both branches, and the result is always a new list.
 */
fun filterHoroscopesByInterval(list: List<HoroscopeInterpretation>, interval: GenericHoroscopeSortType?) : ArrayList<HoroscopeInterpretation> {
    val filteredList : ArrayList<HoroscopeInterpretation> = ArrayList()
    if (interval == GenericHoroscopeSortType.Monthly)
        list.forEach { horoscopes ->
            if (horoscopes.interval == HoroscopeInterpretationInterval.Monthly)
                filteredList.add(horoscopes)
        }
    else{
        list.forEach { horoscopes ->
            if (horoscopes.interval == HoroscopeInterpretationInterval.Weekly)
                filteredList.add(horoscopes)
        }
    }
    return filteredList
}

/**
 * Works like the category filter: a null id returns the input list itself, otherwise a new list of
 * entries whose horoscopeId equals the id.
 */
fun filterHoroscopesById(id : String?, list: List<HoroscopeInterpretation>) : List<HoroscopeInterpretation> {
    id?.let {
        val filteredList = ArrayList<HoroscopeInterpretation>()
        list.forEach { horoscopes ->
            if (horoscopes.horoscopeId == id)
                filteredList.add(horoscopes)
        }
        return filteredList
    } ?: return list
}

/** The functions above for callers that name this file. */
object ContentListUtils {
    fun sortArticles(list: List<Article>, type: GenericContentSortType?) = app.helpers.sortArticles(list, type)

    fun filterArticlesByCategory(id: String?, list: List<Article>) = app.helpers.filterArticlesByCategory(id, list)

    /**
     * Same as filterArticlesByCategory; both names call the same function.
     */
    fun filterByCategory(id: String?, list: List<Article>) = app.helpers.filterArticlesByCategory(id, list)

    fun filterHoroscopesByInterval(list: List<HoroscopeInterpretation>, interval: GenericHoroscopeSortType?) =
        app.helpers.filterHoroscopesByInterval(list, interval)

    fun filterHoroscopesById(id: String?, list: List<HoroscopeInterpretation>) = app.helpers.filterHoroscopesById(id, list)
}
