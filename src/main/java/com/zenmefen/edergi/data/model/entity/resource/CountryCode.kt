/*
 * Holds a country code entry whose text form is only its code.
 */
package com.zenmefen.edergi.data.model.entity.resource

data class CountryCode(
    val id: Int,
    val code: String?,
    val name: String?
) {
    override fun toString(): String {
        // A null code gives an empty string instead of "null".
        return code ?: ""
    }
}
