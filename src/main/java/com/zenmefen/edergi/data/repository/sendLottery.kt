/*
 * Passes the given lottery straight to the callback without any transformation.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Lottery

suspend fun sendLottery(onResult: (Lottery) -> Unit, entity: Lottery) {
    onResult(entity)
}
