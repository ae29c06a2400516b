/*
 * Carries a single nullable boolean outcome of an action.
 */
package com.zenmefen.edergi.data.model.response.generic

data class ActionResourceResultDTO(
    val result: Boolean?
)
