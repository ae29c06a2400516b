/*
 * Carries a single isBundle flag, which may be null.
 */
package com.zenmefen.edergi.data.model.response.auth

class CheckBundleResponseDTO(
    val isBundle: Boolean?
)
