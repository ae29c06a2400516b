/*
 * Request body whose paper ids, paper type and category id may each be null.
 */
package com.zenmefen.edergi.data.model.request.account

import com.zenmefen.edergi.data.model.enums.PaperType

data class UpdateContentOrderPreferencesRequest (
    val paperIds : List<String>?,
    val type : PaperType?,
    val categoryId : String?
)
