package com.zenmefen.edergi.ui.viewholders.article

import com.zenmefen.edergi.data.model.entity.content.Article

fun ArticleGridItemHolder.setArticle(article: Article?) {
    this.article = article
}
