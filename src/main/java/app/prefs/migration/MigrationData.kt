/*
 * Passes the source preferences and the chosen keys to a migrate step. Null keys means every key.
 */
package app.prefs.migration

import android.content.SharedPreferences

internal class MigrationData(
    val prefs: SharedPreferences,
    val keys: Set<String>?,
)
