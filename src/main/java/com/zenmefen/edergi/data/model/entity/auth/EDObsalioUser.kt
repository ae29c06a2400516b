/*
 * Extends ObsalioUser with four flags that Gson serializes under short keys; each field starts
 * null, and its setter stores the Boolean passed through Optional.fromNullable.
 */
package com.zenmefen.edergi.data.model.entity.auth

import com.obsalio.ObsalioUser
import com.obsalio.internal.Optional
import com.google.gson.annotations.SerializedName

class EDObsalioUser : ObsalioUser() {

    @SerializedName("lq")
    private var isBundleUser: Optional<Boolean>? = null

    @SerializedName("sk")
    private var isCorporateUser: Optional<Boolean>? = null

    @SerializedName("xu")
    private var isGuestUser: Optional<Boolean>? = null

    @SerializedName("nm")
    private var userType: Optional<Boolean>? = null

    /**
     * A null argument is still passed to Optional.fromNullable, so the field is overwritten rather
     * than left untouched.
     */
    fun setIsBundleUser(isBundleUser: Boolean?) {
        this.isBundleUser = Optional.fromNullable(isBundleUser)
    }

    fun setIsCorporateUser(isCorporateUser: Boolean?) {
        this.isCorporateUser = Optional.fromNullable(isCorporateUser)
    }

    fun setIsGuestUser(isGuestUser: Boolean?) {
        this.isGuestUser = Optional.fromNullable(isGuestUser)
    }

    fun setUserType(userType: Boolean?) {
        this.userType = Optional.fromNullable(userType)
    }
}
