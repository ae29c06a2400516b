package newsletter

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount

/*
 * The splash screen's background loads: the repositories store what they fetch, and the screens
 * read it from there, so the answers are not used here.
 */

class ArticleViewCountCallback : (List<ArticleViewCount>) -> Unit {
    override fun invoke(counts: List<ArticleViewCount>) {
    }
}

class ArticlesLoadedCallback : (List<Article>) -> Unit {
    override fun invoke(articles: List<Article>) {
    }
}

class HoroscopeResultCallback : (List<HoroscopeInterpretationViewCount>) -> Unit {
    override fun invoke(counts: List<HoroscopeInterpretationViewCount>) {
    }
}
