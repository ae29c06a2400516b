package app.di

/** The application's entry-point lookup ([entrypoints.EntryPointResolver]), under this package's name. */
typealias EntryPointResolver = entrypoints.EntryPointResolver
