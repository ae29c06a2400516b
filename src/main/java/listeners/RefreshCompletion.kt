package listeners

/** The refresh's completion (kind 1: the magazines page's) under the name the page gives it. */
typealias RefreshCompletion = app.home.listeners.LoadingStateCallback
