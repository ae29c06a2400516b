package payload

/**
 * The layer reaction data under the name this package's callers import.
 */
typealias ComponentData = app.component.ComponentData
