/*
 * Holds two OkHttp certificate pinners, each built once on first access of the object from three
 * host and pin pairs passed through CryptoUtils.decrypt. A client given either pinner rejects TLS
 * connections to those hosts when their certificates match none of the pins.
 */
package com.zenmefen.edergi.extensions

import com.zenmefen.edergi.utility.CryptoUtils
import okhttp3.CertificatePinner

object ImagePinner {

    val img = CertificatePinner.Builder()
        .add(
            CryptoUtils.decrypt(""),
            CryptoUtils.decrypt("")
        )
        .add(
            CryptoUtils.decrypt(""),
            CryptoUtils.decrypt("")
        )
        .add(
            CryptoUtils.decrypt(""),
            CryptoUtils.decrypt("")
        )
        .build()

    val img2 = CertificatePinner.Builder()
        .add(
            CryptoUtils.decrypt(""),
            CryptoUtils.decrypt("")
        )
        .add(
            CryptoUtils.decrypt(""),
            CryptoUtils.decrypt("")
        )
        .add(
            CryptoUtils.decrypt(""),
            CryptoUtils.decrypt("")
        )
        .build()
}
