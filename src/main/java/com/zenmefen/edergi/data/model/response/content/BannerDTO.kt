/*
 * Holds one banner record; every field has a default, so it can be built with no arguments.
 */
package com.zenmefen.edergi.data.model.response.content

import com.zenmefen.edergi.data.model.enums.BannerRedirectionType

data class BannerDTO(
    val id: String = "",
    val name: String? = "",
    val displayOrder: Int?=0,
    val image: String?="",
    val redirectionType: BannerRedirectionType? = null,
    val redirectValue: String? = null
)
