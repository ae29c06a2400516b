/*
 * Generic state holder whose first record is built eagerly from the constructor value.
 */
package state2

import x.f_2
import x.g_2
import x.h_2

open class MutableState<T>(value: T, val policy: StateEqualityPolicy<T>) : g_2(){
    val firstRecord: StateRecord<T> =
            StateRecord(value).also {
                // When f_2.a.a() is non-null, a second record with the same value is linked as b,
                // with its a set to 1.
                if (f_2.a.a() != null) {
                    it.b = StateRecord<T>(value).also { r ->
                        r.a = 1
                    }
                }
            }

    override fun a(): h_2 = firstRecord

    override fun toString(): String {
        f_2.a(firstRecord).let {
            return "MutableState(value=${it.value})@${hashCode()}"
        }
    }

    class StateRecord<T>(val value: T) : h_2() {
    }
}
