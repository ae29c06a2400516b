/*
 * Holds a non-null result flag together with a non-null FastLoginType.
 */
package com.zenmefen.edergi.data.model.response.auth

import com.zenmefen.edergi.data.model.enums.FastLoginType

class VerifyResponseDTO(
  val result: Boolean,
  
  val fastLoginOperationType: FastLoginType,
)
