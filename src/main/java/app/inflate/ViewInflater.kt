package app.inflate

/** The layout inflater of [inflation.ViewInflater], under the name this package's callers use. */
typealias ViewInflater = inflation.ViewInflater
