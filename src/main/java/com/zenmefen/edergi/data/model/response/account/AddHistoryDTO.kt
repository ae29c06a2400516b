/*
 * Reports a boolean result with a message, a flag saying whether to show it, and a code.
 */
package com.zenmefen.edergi.data.model.response.account

data class AddHistoryDTO (
    val result: Boolean,
    val showMessage: Boolean,
    val message: String,
    val code: String
)
