/*
 * Fetches one page of coupons, sending "page" and "max", and parses the reply as
 * ResponseFetchCoupons.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class RequestFetchCoupons(@field:Expose @field:SerializedName("page") val page: Int, @field:Expose @field:SerializedName("max") val max: Int) :
    RequestBase() {
    override fun path(): String = "/coupon/fetch"
    override val responseClass: Class<out ResponseBase>
        get() = ResponseFetchCoupons::class.java
}
