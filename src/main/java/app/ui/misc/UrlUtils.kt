/*
 * Parses query strings into maps and compares a token and access token against stored values.
 */
package app.ui.misc

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object UrlUtils {
    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun parseQueryParams(queryParams: String?): HashMap<String, String?>? {
        if (!TextUtils.isEmpty(queryParams)) {
            val paramsMap = HashMap<String, String?>()
            val decodedParamString = try {
                URLDecoder.decode(queryParams, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Returns null, not an empty map, when decoding fails.
                return null
            }
            decodedParamString.split("&").forEach {
                val split = it.split("=")
                // Example: "a=1&b&a=2=3" gives a to "2" and b to null; later keys overwrite
                // earlier ones and text after a second '=' is lost.
                paramsMap[split[0]] = if (split.size > 1) split[1] else null
            }
            return paramsMap
        }
        return null
    }

    @JvmStatic
    fun isMatchingToken(token: String?, accessToken: String?, userEmail: String?, email: String?): Boolean {
        // Nothing to compare against counts as a match
        return if (TextUtils.isEmpty(token) || TextUtils.isEmpty(accessToken)) {
            true
        } else if (!TextUtils.isEmpty(userEmail)) {
            // Both pairs must agree: trimmed userEmail against trimmed token, and email exactly
            // against accessToken.
            userEmail!!.trim { it <= ' ' } == token?.trim { it <= ' ' } && !TextUtils.isEmpty(email) && email == accessToken
        } else {
            false
        }
    }
}
