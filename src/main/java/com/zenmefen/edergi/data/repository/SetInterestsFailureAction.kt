/*
 * Stores a boolean result callback and, when run, calls it with false.
 */
package com.zenmefen.edergi.data.repository

class SetInterestsFailureAction(private val callback : (result : Boolean) -> Unit)
{
    fun run() = callback(false)
}
