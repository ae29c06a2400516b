package com.zenmefen.edergi.ui.viewholders.article

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.ui.activity.HomeActivity

fun ArticleGridItemHolder.setArticle(article: Article?) {
    this.article = article
}

/** The articles tab: the tab an opened article is shown under (selectTertiaryTab). */
fun HomeActivity.selectArticleTab() = selectTertiaryTab()
