package com.huawei.hmf.tasks

/**
 * Stand-in for Huawei's task API (HMS Core, not served by the registry): a task that has already
 * finished, with a result or an exception, and calls the matching listeners when they are added.
 */
class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        exception?.let { listener.onFailure(it) }
        return this
    }

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)

        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}

fun interface OnSuccessListener<in T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
