package app.prefs.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import java.io.IOException

/**
 * A data migration from a SharedPreferences file. After the migrated keys are removed, the
 * shared preferences file is deleted if it is empty.
 *
 * @param context The context to find the SharedPreferences file under
 * @param sharedPreferencesName The name of the sharedPreferences file
 * @param keysToMigrate The keys from the sharedPreferences file that should be migrated. Passing
 * [MigratedKeys.migratedKeys] migrates all keys.
 */
internal class SharedPrefsMigration<T>(
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: suspend (T) -> Boolean,
    private val migrate: suspend (MigrationData, T) -> T,
) : DataMigration<T> {

    /**
     * Lazy, so the SharedPreferences file is not opened until the migration first touches it.
     */
    private val prefs by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    // null means every key is migrated
    private val keysToMigrate: MutableSet<String>? =
        if (keysToMigrate === MigratedKeys.migratedKeys) null else keysToMigrate.toMutableSet()

    /**
     * When shouldRunMigration says no, the preferences file is never read.
     */
    override suspend fun shouldMigrate(currentData: T) = if (shouldRunMigration(currentData)) {
        if (keysToMigrate == null) {
            // Migrating all keys: any entry at all makes the migration run.
            prefs.all.isNotEmpty()
        } else {
            // Only listed keys that actually exist count; absent ones never trigger a migration.
            keysToMigrate.any { it in prefs }
        }
    } else {
        false
    }

    override suspend fun migrate(currentData: T): T =
        MigrationData(
            prefs,
            keysToMigrate,
        ).let { migrate(it, currentData) }

    override suspend fun cleanUp() {
        val editor = prefs.edit()
        // forEach returns Unit, never null, so clear() runs only in the migrate-everything case.
        keysToMigrate?.forEach { editor.remove(it) } ?: editor.clear()
        // commit is synchronous; the file must not be deleted unless removal succeeded.
        val deleteResult = editor.commit()
        if (!deleteResult) {
            throw IOException(
                "Unable to delete migrated keys from SharedPreferences.",
            )
        }
        // Unmigrated keys keep the file alive; it is deleted only once nothing remains.
        if (prefs.all.isEmpty()) {
            SharedPrefsDeleter.deleteSharedPrefs(context, sharedPreferencesName)
        }
        // Emptying the set makes a later shouldMigrate on this instance return false.
        keysToMigrate?.clear()
    }

    private object SharedPrefsDeleter {
        @JvmStatic
        fun deleteSharedPrefs(context: Context, name: String): Boolean =
            context.deleteSharedPreferences(name)
    }
}
