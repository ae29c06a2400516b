/*
 * Holds one discovery entry's page, text, header, linked issue and text styling; Java
 * serialization also needs Issue to be Serializable.
 */
package com.zenmefen.edergi.data.model.entity.content

import java.io.Serializable

data class Discovery(
    var id: String = "",
    var page: Int = 0,
    var content: String? = "",
    var header: String? = "",
    var issue: Issue?,
    var textSize: Int = 16,
    var textColor: String?,
    var poster: String?
) : Serializable
