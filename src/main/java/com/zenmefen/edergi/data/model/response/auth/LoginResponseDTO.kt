/*
 * Pairs an optional EDSessionDTO with an optional UserDTO; either may be null.
 */
package com.zenmefen.edergi.data.model.response.auth

data class LoginResponseDTO(
  val session: EDSessionDTO?,
  val user: UserDTO?
)
