/*
 * Pairs one value with its operation; Gson serializes only the @Expose fields, under the keys
 * "value" and "opr".
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NMProfileAttributeChangeRequest<T>(@Expose @SerializedName(VALUE_KEY) val value: T?, @Expose @SerializedName(OPERATION_KEY) val operation: NMProfileOperation) {
    companion object {
        const val OPERATION_KEY = "opr"
        const val VALUE_KEY = "value"
    }
}
