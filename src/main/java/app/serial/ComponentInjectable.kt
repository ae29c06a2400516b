package app.serial

import kotlinx.serialization.KSerializer

/**
 * Holds a serializer whose child serializers are looked up lazily (DiscoverLazyDispatcher's other
 * kind).
 */
interface ComponentInjectable {
    val home: ChildSerializers?

    /** The serializers of a class's properties, in declaration order. */
    interface ChildSerializers {
        fun childSerializers(): Array<KSerializer<*>>
    }
}
