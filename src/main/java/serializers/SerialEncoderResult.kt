package serializers

/**
 * Writes values of type T through a serialization.codec.Encoder.
 */
interface SerialEncoderResult<in T>
