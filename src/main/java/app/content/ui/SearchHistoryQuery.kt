package app.content.ui

/** What a search history row hands its position to (the search screen removes that keyword). */
typealias SearchHistoryQuery = (Any?) -> Any?
