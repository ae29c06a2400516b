/*
 * Pairs a mobile number with the purpose a code is sent for.
 */
package com.zenmefen.edergi.data.model.request.auth

import com.zenmefen.edergi.data.model.enums.CodePurpose

data class SendCodeRequest(
    val mobile: String,
    val purpose: CodePurpose,
)
