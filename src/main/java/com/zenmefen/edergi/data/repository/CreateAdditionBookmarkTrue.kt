/*
 * Calls onResult synchronously with true and does no other work.
 */
package com.zenmefen.edergi.data.repository

internal fun createAdditionBookmarkTrue(onResult: (Boolean) -> Unit) = onResult(true)
