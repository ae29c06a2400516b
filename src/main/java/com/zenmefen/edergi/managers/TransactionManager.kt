/*
 * Reports subscription status; the getter returns false on every read.
 */
package com.zenmefen.edergi.managers

object TransactionManager {
    val subscribed: Boolean
        get() = false

}
