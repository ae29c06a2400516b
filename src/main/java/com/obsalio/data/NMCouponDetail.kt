package com.obsalio.data

import serialization.ProfileField
import serialization.ProfileKey

/**
 * Every field is nullable and defaults to null, so any key absent from the source data is left
 * null.
 */
data class NMCouponDetail(
    @ProfileField @ProfileKey("cid") val couponId: String? = null,
    @ProfileField @ProfileKey("name") val name: String? = null,
    @ProfileField @ProfileKey("code") val code: String? = null,
    @ProfileField @ProfileKey("ad") val assignDate: Long? = null,
    @ProfileField @ProfileKey("ed") val expireDate: Long? = null
)
