/*
 * Passes true to onResult only when the status is SUCCESS, false otherwise.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.common.Status

internal fun deleteAccountResult(
    status: Status,
    onResult: (Boolean) -> Unit
) = onResult(status == Status.SUCCESS)
