/*
 * Pairs a mobile number, code purpose and received code for verification.
 */
package com.zenmefen.edergi.data.model.request.auth

import com.zenmefen.edergi.data.model.enums.CodePurpose

data class VerifyCodeRequest(
    val mobile: String,
    val purpose: CodePurpose,
    val code: String,
)
