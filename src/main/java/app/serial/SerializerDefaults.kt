package app.serial

import kotlinx.serialization.KSerializer

/** The child serializers of a class that has none. */
object SerializerDefaults {
    val empty: Array<KSerializer<*>> = emptyArray()
}
