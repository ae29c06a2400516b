package preferences

import android.content.SharedPreferences
import com.zenmefen.edergi.libs.delegate.PrefsDelegate

/**
 * The app's settings file (the one PrefsDelegate opens at start) as the list screens read it.
 */
class AppPreferences private constructor() {
    val preferences: SharedPreferences get() = PrefsDelegate.preferences

    companion object {
        private val instance = AppPreferences()

        @JvmStatic
        fun getInstance(): AppPreferences = instance
    }
}
