package app.callbacks

import com.zenmefen.edergi.data.model.entity.account.Bookmark

/** The bookmark sync result the bookmarks page applies: the list of bookmarks. */
internal typealias BookmarkSYncResponse = List<Bookmark>

/** Kind 0 of the id mappers takes a fetched list and does nothing more (favourites and bookmarks after sign-in). */
internal typealias FavoritesCallback = IssueIdMapper
internal typealias BookmarksCallback = BookmarkIssueIdMapper

/** Kind 0 hands a fetched list on to its target (the voice newsletters after sign-in). */
internal typealias SubscribeResponseHandler = VerifyResultCallback
