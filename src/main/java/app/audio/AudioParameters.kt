package app.audio

import android.content.Context
import android.os.Build
import com.fentavio.peltedor.config.STRConfig

/**
 * The body of a stories request: the stored A/B sets, labels, custom parameter, locale and the
 * device and app it comes from.
 */
internal object AudioParameters {
    fun build(context: Context, config: STRConfig, map: Map<String, String>): Map<String, Any> {
        val parameters = LinkedHashMap<String, Any>()
        parameters["ab_sets"] = map
        config.labels?.let { parameters["labels"] = it.sorted() }
        config.customParameter?.let { parameters["custom_parameter"] = it }
        config.language?.let { parameters["language"] = it }
        config.country?.let { parameters["country"] = it }
        parameters["app_package"] = context.packageName
        parameters["os"] = "android"
        parameters["os_version"] = Build.VERSION.SDK_INT.toString()
        parameters["sdk_version"] = "4.16.2"
        return parameters
    }
}
