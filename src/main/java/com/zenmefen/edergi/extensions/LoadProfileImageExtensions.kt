package com.zenmefen.edergi.extensions

import okhttp3.OkHttpClient

/**
 * Attaches one of ImagePinner's pinners to the builder by name: "2023" selects img, and any other
 * name selects img2. It returns the same builder so calls can be chained.
 */
fun loadProfileImageExtensions(name : String, builder: OkHttpClient.Builder) : OkHttpClient.Builder{
    when(name) {
        "2023" -> {
            builder.certificatePinner(ImagePinner.img)
        }

        "2024" -> {
            builder.certificatePinner(ImagePinner.img2)
        }

        else -> {
            builder.certificatePinner(ImagePinner.img2)
        }
    }
    return builder
}
