/*
 * Mutable, Serializable holder for an author's id, name, biography and image.
 */
package com.zenmefen.edergi.data.model.response.content

import java.io.Serializable

data class ContentAuthorDTO(
    var id: String?,
    var name: String?,
    var biography: String?,
    var image: String?
) : Serializable
