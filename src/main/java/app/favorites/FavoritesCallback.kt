package app.favorites

/** The library cells' handler, the same merged callback the grid cells take. */
typealias FavoritesCallback = DispatchingCallback
