/*
 * Float state holder exposing firstRecord through a(); toString reads the value via f_2.a.
 */
package state2

import x.f_2
import x.g_2
import x.h_2

open class MutableFloatState: g_2() {
    /**
     * Must be assigned before a() or toString is called.
     */
    lateinit var firstRecord: FloatStateRecord


    override fun a(): h_2 = firstRecord

    override fun toString(): String {
        f_2.a(firstRecord).let {
            return "MutableFloatState(value=${it.value})@${hashCode()}"
        }
    }

    class FloatStateRecord(val value: Float): h_2() {
    }


}
