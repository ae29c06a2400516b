/*
 * Posts the user's email permission as an "allowed" flag to /user/setEmailPermission and reads the
 * reply as a plain ResponseBase.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class RequestEmailPermissionSet(isAllowed: Boolean) : RequestBase(10, true) {
    override fun path(): String = "/user/setEmailPermission"
    override val responseClass: Class<out ResponseBase>
        get() = ResponseBase::class.java

    @field:Expose
    @field:SerializedName("allowed")
    var isAllowed: Boolean

    init {
        this.isAllowed = isAllowed
    }
}
