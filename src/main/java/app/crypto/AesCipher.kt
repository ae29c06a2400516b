package app.crypto

import android.util.Base64
import app.startup2.StartupHelper
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * AES encryption of the app's stored strings; the cipher settings come from StartupHelper.
 */
class AesCipher {
    companion object {
        fun decrypt(encryptedString: String): String {
            var result = ""
            try {
                val cipher = Cipher.getInstance(StartupHelper.joh())
                val key = SecretKeySpec(StartupHelper.ork().toByteArray(Charsets.UTF_8), StartupHelper.gpn())
                val iv = IvParameterSpec(StartupHelper.lnc().toByteArray(Charsets.UTF_8))
                cipher.init(Cipher.DECRYPT_MODE, key, iv)

                // Decode base64 string
                val decodedBytes = Base64.decode(encryptedString, Base64.DEFAULT)

                val decryptedBytes = cipher.doFinal(decodedBytes)
                result = String(decryptedBytes, Charsets.UTF_8)
            } catch (e2: IllegalArgumentException) {
                ErrorReporter.logError(
                    1,
                    StartupHelper.wej(),
                    "Error decoding base64 string: ${e2.message}"
                )
            } catch (e2: Exception) {
                ErrorReporter.logError(
                    1,
                    StartupHelper.wej(),
                    "Error decrypting string: ${e2.message}"
                )
            }

            return result
        }

        fun decryptIfEncrypted(encryptedString: String): String {
            try {
                JSONObject(encryptedString)

                return encryptedString
            } catch (e: JSONException) {
            }
            try {
                JSONArray(encryptedString)

                return encryptedString
            } catch (e: JSONException) {
            }
            try {
                val cipher = Cipher.getInstance(StartupHelper.joh())
                val key = SecretKeySpec(StartupHelper.ork().toByteArray(Charsets.UTF_8), StartupHelper.gpn())
                val iv = IvParameterSpec(StartupHelper.lnc().toByteArray(Charsets.UTF_8))
                cipher.init(Cipher.DECRYPT_MODE, key, iv)

                // Decode base64 string
                val decodedBytes = Base64.decode(encryptedString, Base64.DEFAULT)

                val decryptedBytes = cipher.doFinal(decodedBytes)
                return String(decryptedBytes, Charsets.UTF_8)
            } catch (e2: IllegalArgumentException) {
                ErrorReporter.logError(
                    1,
                    StartupHelper.wej(),
                    "Error decoding base64 string: ${e2.message}"
                )
            } catch (e2: Exception) {
                ErrorReporter.logError(
                    1,
                    StartupHelper.wej(),
                    "Error decrypting string: ${e2.message}"
                )
            }

            return ""
        }

        fun encrypt(decryptedString: String): String {
            val cipher = Cipher.getInstance(StartupHelper.joh())
            val key = SecretKeySpec(StartupHelper.ork().toByteArray(Charsets.UTF_8), StartupHelper.gpn())
            val iv = IvParameterSpec(StartupHelper.lnc().toByteArray(Charsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, key, iv)

            val encryptedBytes = cipher.doFinal(decryptedString.toByteArray(Charsets.UTF_8))

            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        }
    }
}
