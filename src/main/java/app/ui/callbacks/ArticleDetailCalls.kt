package app.ui.callbacks

import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.data.repository.AnalyticsRepository
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.viewmodel.article.ArticleDetailViewModel

// The article detail page's calls in the form its callbacks make them.

fun ArticleDetailFragment.getViewModel(): ArticleDetailViewModel = viewModel

/** The article view submission, reported to the completion as sent or not. */
fun AnalyticsRepository.postAnalytics(request: PostArticleAnalyticsRequest, completion: (Boolean) -> Unit) =
    submitArticleAnalytics(request, completion)
