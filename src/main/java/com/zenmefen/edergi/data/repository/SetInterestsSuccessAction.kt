/*
 * Stores a boolean result callback and, when run, calls it with true.
 */
package com.zenmefen.edergi.data.repository

class SetInterestsSuccessAction(private val callback : (result : Boolean) -> Unit)
{
    fun run() = callback(true)
}
