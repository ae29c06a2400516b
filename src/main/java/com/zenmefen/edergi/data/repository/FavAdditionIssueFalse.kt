/*
 * Calls onResult synchronously with false and does no other work.
 */
package com.zenmefen.edergi.data.repository

internal fun favAdditionIssueFalse(onResult: (Boolean) -> Unit) = onResult(false)
