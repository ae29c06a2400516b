/*
 * Builds one OkHttp CertificatePinner that pairs a single decrypted host pattern with each of
 * thirteen decrypted pins.
 */
package app.helpers

import app.crypto.AesCipher
import app.startup2.StartupHelper
import okhttp3.CertificatePinner

object CertificatePins {
    /**
     * The pinner is built once, on first access to the object; if any decrypt call throws here,
     * that first access fails with an initialization error. OkHttp accepts a connection to a
     * matching host when any one of the pins matches a certificate in its chain, so the extra
     * entries widen rather than narrow what is accepted.
     */
    val certificatePinner: CertificatePinner = CertificatePinner.Builder()
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.firstPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.secondPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.thirdPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.fourthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.fifthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.sixthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.seventhPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.eighthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.ninthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.tenthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.eleventhPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.twelfthPin()))
    .add(AesCipher.decrypt(StartupHelper.pinnedHostPattern()), AesCipher.decrypt(StartupHelper.thirteenthPin()))
    .build()
}
