package app.discover

/** The app's image loader, under the name this package's callers use. */
typealias ImageLoader = app.helpers.ImageLoader
