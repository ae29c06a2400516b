/*
 * Holds a result callback and, when run, reports success by passing true.
 */
package com.zenmefen.edergi.data.repository

class JoinLotterySuccessAction(private val callback : (result : Boolean) -> Unit) {
    fun run(){ callback(true) }
}
