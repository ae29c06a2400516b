package app.library.callbacks

// The bookmark orders under the names the type filter sorts with (newest first, null dates last).
typealias BookmarkIssueDateDescComparatorB = BookmarkIssueDateDescComparator
typealias BookmarkIssueDateDescComparatorC = BookmarkIssueDateDescComparator
typealias BookmarkIssueDateDescComparatorD = BookmarkIssueDateDescComparator
typealias BookmarkDateAscComparator = BookmarkDateDescComparatorC
typealias BookmarkDateAscComparatorB = BookmarkDateDescComparatorC
