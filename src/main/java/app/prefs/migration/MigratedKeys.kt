package app.prefs.migration

/**
 * Compared by identity, so any other empty set migrates nothing rather than everything.
 */
internal object MigratedKeys {
    // Marker set: passing this exact instance as keysToMigrate migrates every key
    val migratedKeys = mutableSetOf<String>()
}
