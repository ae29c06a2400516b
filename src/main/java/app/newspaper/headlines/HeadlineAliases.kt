package app.newspaper.headlines

/** Moves the headlines to an issue's page, under the name the PDF's load listener posts it. */
typealias ScrollToIssueRunnable = HeadlinePageSetter

/** The answer to unfavouring the shown headline, under the name its favourite button uses. */
typealias FavoriteCompletionCallback = HeadlineLoadCallback
