/*
 * The element at index, or null when index is outside the list.
 */
package util

fun <T> List<T>.elementOrNull(index: Int): T? = getOrNull(index)
