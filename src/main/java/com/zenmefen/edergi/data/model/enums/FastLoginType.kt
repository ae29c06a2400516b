/*
 * Gson writes and reads the single constant Signup as the JSON string "0".
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class FastLoginType(val value: Int) {
        @SerializedName("0")
        Signup(0)
}
