/*
 * Records pending changes to one profile attribute as a list of change requests. set and unset
 * replace the whole list with a single request, dropping any earlier queued changes, so the last
 * call wins. Subclasses can append further requests to the same list.
 */
package com.obsalio

@Suppress("ConvertSecondaryConstructorToPrimary")
open class NMProfileAttribute<T> : BaseModel {

    var nmProfileAttributeChangeRequests: MutableList<NMProfileAttributeChangeRequest<T>>

    @JvmOverloads
    constructor(nmProfileAttributeChangeRequests: MutableList<NMProfileAttributeChangeRequest<T>> = mutableListOf()) : super() {
        this.nmProfileAttributeChangeRequests = nmProfileAttributeChangeRequests
    }

    fun set(value: T) {
        // Null values are logged and ignored, so the queued requests stay unchanged; clearing a
        // value requires unset.
        if (value == null) {
            NMSDKModule.getLogger().d("ignore NMProfileAttribute::set. value is null")
            return
        }
        this.nmProfileAttributeChangeRequests = mutableListOf(
            NMProfileAttributeChangeRequest(
                value = value,
                operation = NMProfileOperation.SET
            )
        )
    }

    fun unset() {
        this.nmProfileAttributeChangeRequests = mutableListOf(
            NMProfileAttributeChangeRequest(
                value = null,
                operation = NMProfileOperation.UNSET
            )
        )
    }
}
