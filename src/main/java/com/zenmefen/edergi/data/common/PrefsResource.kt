/*
 * Holds an optional value of any type, null by default.
 */
package com.zenmefen.edergi.data.common

class PrefsResource<T> (val data: T? = null)
