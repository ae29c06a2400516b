/*
 * Defines three status values, SUCCESS, FAIL and LOADING, with no data attached.
 */
package com.zenmefen.edergi.data.common

enum class Status {
    SUCCESS,
    FAIL,
    LOADING,
}
