/*
 * Mutable discover-page entry; every field has a default, with redirectionType defaulting to null.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.DiscoverType

data class DiscoverPageDTO(
    var id: String="",
    var redirectionType:DiscoverType?=null,
    var title: String? ="",
    var image: String? ="",
    var content: String?=""
)
