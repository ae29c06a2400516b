package app.favorites

/** Holds the listener a favourites list hands a position (an Int) to; kind 0 of [DispatchingCallback]. */
class FavoriteCompletionCallback(var callback: ((Int) -> Unit)? = null)
