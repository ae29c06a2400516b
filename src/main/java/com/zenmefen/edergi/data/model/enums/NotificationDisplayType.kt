/*
 * Ways a notification can be displayed; Gson reads and writes each constant as the numeric string
 * of its value.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class NotificationDisplayType (val value: Int) {
    @SerializedName("0") Home(0),
    @SerializedName("1") Issue(1),
    @SerializedName("2") Paper(2),
    @SerializedName("3") Category(3),
    @SerializedName("4") Highlight(4),
    @SerializedName("5") IssuePage(5),
    /**
     * No constant has value 6; Profile uses 7.
     */
    @SerializedName("7") Profile(7),
}
