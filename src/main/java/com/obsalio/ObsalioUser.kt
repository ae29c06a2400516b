package com.obsalio

import com.google.gson.annotations.SerializedName
import com.obsalio.internal.Optional

/**
 * The app's user as sent with Obsalio.updateUser. Only fields whose setter ran are sent; a setter
 * given null clears the value on the server. Apps add their own fields in a subclass.
 */
open class ObsalioUser {
    @SerializedName("uid")
    private var userId: Optional<String>? = null

    @SerializedName("msisdn")
    private var msisdn: Optional<String>? = null

    @SerializedName("email")
    private var email: Optional<String>? = null

    fun setUserId(userId: String?) {
        this.userId = Optional.fromNullable(userId)
    }

    fun setMsisdn(msisdn: String?) {
        this.msisdn = Optional.fromNullable(msisdn)
    }

    fun setEmail(email: String?) {
        this.email = Optional.fromNullable(email)
    }

    /** The user id when its setter ran; null otherwise. */
    internal fun userIdUpdate(): Optional<String>? = userId
}
