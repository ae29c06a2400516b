package app.callbacks

import yc.C_2
import yc.D_2

/**
 * Keeps no state; every call builds a new C_2 and D_2.
 */
object SerializerFactory {
    /**
     * Wraps [primitiveSerializer] in a [D_2] and pairs it with [name].
     */
    fun createSerializer(name: String, primitiveSerializer: uc.c_2): C_2 =
        C_2(name, D_2(primitiveSerializer))
}
