/*
 * Holds a profile image URL in a mutable, nullable field.
 */
package com.zenmefen.edergi.data.model.response.media

data class UploadProfileImageResponseDTO(
    var url: String?
)
