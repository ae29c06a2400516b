/*
 * Tells a plain document, 0, from a contract, 1, as read by Gson.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class DocumentType(val value: Int) {
    @SerializedName("0") Document(0),
    @SerializedName("1") Contract(1);
}
