/*
 * Library item states. Gson maps each by its code as a string, so "-1" becomes None and "1"
 * becomes Delete.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class LibraryStatus(val value: Int) {
    @SerializedName("-1")
    None(-1),

    @SerializedName("0")
    Downloaded(0),

    @SerializedName("1")
    Delete(1);
}
