/*
 * Signals no lottery by invoking the callback once with null.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Lottery

suspend fun sendNoLottery(onResult: (Lottery?) -> Unit) {
    onResult(null)
}
