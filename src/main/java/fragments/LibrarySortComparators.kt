package fragments

// The library page's list orders under the names the page sorts its own list with.
typealias ContentDateSortComparator = app.favorites.IssueDateSortComparator3
typealias OtherSortComparator = app.favorites.DownloadDateSortComparator
