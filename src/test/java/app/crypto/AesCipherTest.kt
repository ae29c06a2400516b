/*
 * Checks AesCipher against a cipher built directly from the StartupHelper settings, which
 * initialize must load first. Text encrypted here with joh(), ork(), gpn() and lnc(), then
 * Base64-encoded, must decrypt back. encrypt and decryptIfEncrypted must round trip. JSON text
 * must pass through decryptIfEncrypted untouched, and input that is not Base64 must give an empty
 * string.
 */
package app.crypto

import android.util.Base64
import app.startup2.StartupHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class AesCipherTest {
    @Before
    fun loadSettings() = StartupHelper.initialize(RuntimeEnvironment.getApplication())

    @Test
    fun decryptsWhatTheAppSettingsEncryptAndPassesJsonThrough() {
        // Text encrypted here with the settings the cipher reads (the stand-in's key and IV)
        val cipher = Cipher.getInstance(StartupHelper.joh())
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(StartupHelper.ork().toByteArray(), StartupHelper.gpn()),
            IvParameterSpec(StartupHelper.lnc().toByteArray()))
        val sealed = Base64.encodeToString(cipher.doFinal("merhaba dünya".toByteArray()), Base64.DEFAULT)

        assertEquals("merhaba dünya", AesCipher.decrypt(sealed))
        assertEquals("merhaba dünya", AesCipher.decryptIfEncrypted(AesCipher.encrypt("merhaba dünya")))
        assertEquals("{\"a\":1}", AesCipher.decryptIfEncrypted("{\"a\":1}"))
        assertEquals("", AesCipher.decrypt("not base64 !"))
    }
}
