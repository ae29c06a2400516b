/*
 * Wraps a nullable deletion result, so null stays distinct from false.
 */
package com.zenmefen.edergi.data.model.response.account

data class DeleteAccountResultDTO(
    val deleteResult: Boolean?
)
