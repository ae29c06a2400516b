package app.home.listeners

/** The home feed's main-thread task (kind 1 lets the feed be pulled again) under the playlist loader's name. */
internal typealias FragmentTask = app.feed.ViewActionTask
