package app.sizing

/** The article grid's cell size ([app.article.ArticleAdapter.GridSizer]), under the name the cards use. */
typealias ItemSizeCalculator = app.article.ArticleAdapter.GridSizer
