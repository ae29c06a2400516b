/*
 * Two screenshot sort orders that Gson writes as the strings "0" and "1", each with a Turkish
 * label.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ScreenshotSortType(val value: Int) {
    @SerializedName("0")
    LastRecordDate(0),

    @SerializedName("1")
    ContentDate(1);
    val uiName: String
        get() {
            return when(this) {
                LastRecordDate -> "Son Kayıt Tarihi"
                else -> "İçerik Tarihi"
            }
        }

    companion object {
        var selectedPosition: Int? = null
        /**
         * ContentDate comes first, so positions differ from ordinals; selectedPosition is one
         * value shared by its callers, null until one sets it.
         */
        val allCases: ArrayList<ScreenshotSortType>
            get() = arrayListOf(
                ContentDate,
                LastRecordDate
            )
    }
}
