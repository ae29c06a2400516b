/*
 * Pairs an interpretation id with a required user id, Java-serializable.
 */
package com.zenmefen.edergi.data.model.entity.content

import java.io.Serializable

data class UserHoroscopeInterpretationViewCount(
    val id: String,
    val userId: String
) : Serializable
