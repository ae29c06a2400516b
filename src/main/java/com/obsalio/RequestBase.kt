package com.obsalio

import com.google.gson.annotations.SerializedName
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Base of every request to the Obsalio server. The request itself is the JSON body, and it is
 * posted to baseUrl + apiVersion + path(). In the queue, higher priority goes first and equal
 * priorities keep their order. Storable requests are kept in the database until they complete.
 */
abstract class RequestBase(
    @Transient var priority: Int = 0,
    @Transient var isStorable: Boolean = false
) : Comparable<RequestBase> {

    @SerializedName("ids")
    var identifiers: Identifiers? = null

    /** Key of the request's database row; a restored request gets the key of its row back. */
    @Transient
    var storageKey: String = UUID.randomUUID().toString()

    @Transient
    private var sequence: Long = counter.incrementAndGet()

    open val apiVersion: String
        get() = "/v1"

    open val responseClass: Class<out ResponseBase>
        get() = ResponseBase::class.java

    abstract fun path(): String

    override fun compareTo(other: RequestBase): Int =
        if (priority != other.priority) other.priority.compareTo(priority) else sequence.compareTo(other.sequence)

    private companion object {
        val counter = AtomicLong()
    }
}

/** Who is sending: the installation, its current session and the app's user id. */
class Identifiers(
    @SerializedName("iid") var installationId: String? = null,
    @SerializedName("sid") var sessionId: String? = null,
    @SerializedName("xid") var externalId: String? = null
) {
    fun copy() = Identifiers(installationId, sessionId, externalId)
}

/** The body of a successful answer; requests that expect data name a subclass. */
open class ResponseBase

fun interface ResponseCallback {
    fun onResponse(response: ResponseBase?, error: ObsalioError?)
}
