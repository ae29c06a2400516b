/*
 * Sets the adapter's article list through a function call, null included.
 */
package com.zenmefen.edergi.ui.adapters.recycler.article

import com.zenmefen.edergi.data.model.entity.content.Article

fun ArticlesAdapter.setArticles(articles: List<Article>?) {
    this.articles = articles
}
