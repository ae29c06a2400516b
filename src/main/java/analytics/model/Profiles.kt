package analytics.model

import android.content.Context
import android.os.Build
import org.json.JSONObject

/** The app that sends the events. */
class AppProfile(val packageName: String? = null, val version: String? = null, val build: Long? = null) {
    fun toJson(): JSONObject = JSONObject().putOpt("package", packageName).putOpt("version", version).putOpt("build", build)

    companion object {
        fun of(context: Context): AppProfile {
            val info = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                null
            }
            return AppProfile(context.packageName, info?.versionName, info?.longVersionCode)
        }
    }
}

/** The device the app runs on; [rooted] is set by the root check. */
class DeviceProfile {
    val manufacturer: String? = Build.MANUFACTURER
    val model: String? = Build.MODEL
    val osVersion: String? = Build.VERSION.RELEASE
    var rooted: Boolean = false

    fun toJson(): JSONObject = JSONObject()
        .putOpt("manufacturer", manufacturer)
        .putOpt("model", model)
        .putOpt("os", osVersion)
        .put("rooted", rooted)
}

/** The signed-in user, when the app names one. */
class UserProfile {
    var userId: String? = null

    fun toJson(): JSONObject = JSONObject().putOpt("id", userId)
}
