/*
 * Two connection kinds; Gson maps each one to the numeric string of its value.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ConnectionType (val value:Int) {
    @SerializedName("0") Cellular(0),
    @SerializedName("1") Wifi(1)
}
