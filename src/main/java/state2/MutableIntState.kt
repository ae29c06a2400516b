/*
 * Int state holder exposing firstRecord through a(); toString reads the value via f_2.a.
 */
package state2

import x.f_2
import x.g_2
import x.h_2

open class MutableIntState : g_2() {
    /**
     * Must be assigned before a() or toString is called.
     */
    lateinit var firstRecord: IntStateRecord

    override fun a(): h_2 = firstRecord

    override fun toString(): String {
        f_2.a(firstRecord).let {
            return "MutableIntState(value=${it.value})@${hashCode()}"
        }
    }

    class IntStateRecord(val value: Int) : h_2() {
    }
}
