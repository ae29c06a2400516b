/*
 * Holds session credentials; every field except guest must be non-null.
 */
package com.zenmefen.edergi.data.model.response.auth

data class EDSessionDTO(
  val id: String,
  val userId: String,
  val token: String,
  val guest: Boolean?,
  val refreshToken: String
)
