package app.util

/** The inflated-view check of [views.ViewSetup], under the name this package's callers use. */
typealias ViewUtils = views.ViewSetup
