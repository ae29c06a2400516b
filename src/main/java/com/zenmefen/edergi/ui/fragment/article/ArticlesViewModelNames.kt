package com.zenmefen.edergi.ui.fragment.article

import androidx.lifecycle.MutableLiveData
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.viewmodel.article.ArticlesViewModel

// The articles page's states and actions under the names the page uses.

val ArticlesViewModel.categoriesLiveData: MutableLiveData<Resource<Category>> get() = selectedCategory

val ArticlesViewModel.sortTypeLiveData: MutableLiveData<Resource<GenericContentSortType>> get() = sortType

val ArticlesViewModel.presentationStyleLiveData: MutableLiveData<Resource<CollectionPresentationStyle>> get() = style

val ArticlesViewModel.articlesLiveData: MutableLiveData<Resource<List<Article>>> get() = articles

fun ArticlesViewModel.setCategory(category: Category?) = setSelectedCategory(category)

/** The next page of the category's stored articles. */
fun ArticlesViewModel.loadMoreArticles(categoryId: String?) = loadNextPage(categoryId)

/** A page of the category's stored articles; a load-more keeps the pages before it. */
fun ArticlesViewModel.loadArticles(categoryId: String?, pageSize: Int, currentPage: Int, forceFetch: Boolean) =
    getLocalArticlesForCategoriesAndOffset(categoryId, pageSize, currentPage, forceFetch)

/**
 * Fetches the articles again (from the server unless the stored ones are current), then runs the
 * completion.
 */
fun ArticlesViewModel.fetchLatestVersions(completion: () -> Unit) =
    contentRepo.getArticles(null, null, null, null) { completion() }

/** The stored page offsets per category id. */
val ArticlesViewModel.pageOffsets: MutableMap<String?, Int> get() = categoryOffsets

fun ArticlesViewModel.loadMore(categoryId: String?) = loadNextPage(categoryId)
