/*
 * Extension checks that reject any encoder or decoder that is not the JSON one with
 * IllegalStateException; the decoder check also returns the cast decoder.
 */
package app.content.ui

import serialization.codec.Decoder
import serialization.codec.Encoder
import serialization.json.JsonDecoder
import serialization.json.JsonEncoder

fun Encoder.requireJsonEncoder() {
    checkNotNull(this as? JsonEncoder) { "This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}" }
}

fun Decoder.requireJsonDecoder(): JsonDecoder {
    return checkNotNull(this as? JsonDecoder) { "This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}" }
}
