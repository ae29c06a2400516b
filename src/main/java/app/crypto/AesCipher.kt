/*
 * Packs characters from a Data Matrix encoding context into codewords at six bits per character,
 * and offers string encryption helpers configured from StartupHelper. encode() turns each accepted
 * character into a six-bit value and hands every four of them to decodeQuad(), which packs them
 * into three codewords. The decrypt methods reverse encrypt() with the same cipher settings, and
 * on failure they report to ErrorReporter and return an empty string.
 */
package app.crypto

import android.util.Base64
import app.startup2.StartupHelper
import com.google.zxing.datamatrix.encoder.DataMatrixEncoder
import com.google.zxing.datamatrix.encoder.DataMatrixEncoderContext
import com.google.zxing.datamatrix.encoder.HighLevelEncoderBridge
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AesCipher : DataMatrixEncoder {
    /**
     * Reads from context.pos until the input ends or lookAheadTest stops returning 4. The finally
     * block resets newEncoding to 0 even after an early return.
     */
    override fun encode(context: DataMatrixEncoderContext) {
        val buffer = StringBuilder()
        val message = context.msg
        val codewords = context.codewords
        while (context.hasMoreCharacters()) {
            val current = context.getCurrentChar().code
            // Codes 32..63 are kept and codes 64..94 are lowered by 64, so each value fits in six
            // bits; for example, 'A' (65) becomes 1.
            if (current >= 32 && current <= 63) {
                buffer.append(current.toChar())
            } else if (current >= 64 && current <= 94) {
                buffer.append((current - 64).toChar())
            } else {
                // Any other character is reported and ends encoding with an exception before pos
                // advances.
                HighLevelEncoderBridge.illegalCharacter(current.toChar())
                throw NullPointerException()
            }
            context.pos++
            if (buffer.length < 4) {
                continue
            }
            codewords.append(decodeQuad(buffer))
            buffer.delete(0, 4)
            // The look-ahead runs only after a full group, so a mode switch never splits a group.
            if (HighLevelEncoderBridge.lookAheadTest(message, context.pos, 4) != 4) {
                context.newEncoding = 0
                break
            }
        }
        // Appending 31 after the 0 to 3 leftover values makes a final group of 1 to 4 entries.
        buffer.append('\u001f')
        try {
            val length = buffer.length
            if (length == 0) {
                return
            }
            // When only the 31 is left, it is dropped if the remaining characters fit the symbol
            // (grown by one codeword if needed) and at most two codewords are free.
            if (length == 1) {
                context.updateSymbolInfo(codewords.length)
                var available = context.symbolInfo.getDataCapacity() - codewords.length
                val remaining = message.length - context.skipAtEnd - context.pos
                if (remaining > available) {
                    context.updateSymbolInfo(codewords.length + 1)
                    available = context.symbolInfo.getDataCapacity() - codewords.length
                }
                if (remaining <= available && available <= 2) {
                    return
                }
            }

            if (length > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            val restChars = length - 1
            val encoded = decodeQuad(buffer)
            // With the input exhausted and at most two leftovers, those characters are handed back
            // by default. If three or more codewords stay free after reserving one per leftover,
            // the symbol is resized and the packed group is written instead.
            var restInAscii = !context.hasMoreCharacters() && restChars <= 2
            if (restChars <= 2) {
                context.updateSymbolInfo(codewords.length + restChars)
                if (context.symbolInfo.getDataCapacity() - codewords.length >= 3) {
                    context.updateSymbolInfo(codewords.length + encoded.length)
                    restInAscii = false
                }
            }
            if (restInAscii) {
                context.symbolInfo = null
                // Rewinding pos lets the next encoder re-read the leftover characters.
                context.pos -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            context.newEncoding = 0
        }
    }

    companion object {
        val defaultMode = 0

        /**
         * Packs 1 to 4 six-bit values, the first in the highest bits, into min(n, 3) eight-bit
         * chars. For example, 1,2,3,4 gives (1 shl 18)+(2 shl 12)+(3 shl 6)+4 = 270532, which
         * splits into 4, 32 and 196. Missing values count as zero, and an empty builder throws.
         */
        fun decodeQuad(sb: StringBuilder?): String {
            val length = sb!!.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            val charAtIndex0 = sb[0]
            val charAtIndex1 = if (length >= 2) sb[1] else '\u0000'
            val charAtIndex2 = if (length >= 3) sb[2] else '\u0000'
            val charAtIndex3 = if (length >= 4) sb[3] else '\u0000'
            val value = (charAtIndex0.code shl 18) + (charAtIndex1.code shl 12) + (charAtIndex2.code shl 6) + charAtIndex3.code
            val c = (value shr 16 and 255).toChar()
            val c2 = (value shr 8 and 255).toChar()
            val c3 = (value and 255).toChar()
            val sb2 = StringBuilder(3)
            sb2.append(c)
            if (length >= 2) {
                sb2.append(c2)
            }
            if (length >= 3) {
                sb2.append(c3)
            }
            return sb2.toString()
        }

        /**
         * Base64-decodes, decrypts and reads the result as UTF-8. Errors are logged rather than
         * thrown, and any failure yields an empty string.
         */
        fun decrypt(encryptedString: String): String {
            var result = ""
            try {
                // Built with the same four StartupHelper calls as encrypt(), so the two are
                // inverses.
                val cipher = Cipher.getInstance(StartupHelper.joh())
                val key = SecretKeySpec(StartupHelper.ork().toByteArray(Charsets.UTF_8), StartupHelper.gpn())
                val iv = IvParameterSpec(StartupHelper.lnc().toByteArray(Charsets.UTF_8))
                cipher.init(Cipher.DECRYPT_MODE, key, iv)

                // Decode base64 string
                val decodedBytes = Base64.decode(encryptedString, Base64.DEFAULT)

                val decryptedBytes = cipher.doFinal(decodedBytes)
                result = String(decryptedBytes, Charsets.UTF_8)
            } catch (e2: IllegalArgumentException) {
                // Android's Base64.decode signals malformed input with IllegalArgumentException,
                // hence the separate message.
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

        /**
         * Text that parses as a JSON object or array is returned unchanged, and the parsed value
         * serves only as a test. Anything else goes through the same decryption as decrypt().
         */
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

        /**
         * Unlike the decrypt methods, lets cipher exceptions reach the caller. Base64.DEFAULT
         * wraps the output into lines.
         */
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
