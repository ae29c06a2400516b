/*
 * Sex values that Gson writes as "0" to "2", with Turkish labels for display and for a form.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class Sex(val value: Int) {

    @SerializedName("0")
    Male(0),

    @SerializedName("1")
    Female(1),

    @SerializedName("2")
    Other(2);

    fun formName() = when (this) {
        Male ->"Erkek"
        Female -> "Kadın"
        Other -> "Belirtilmemiş"
    }

    val uiName: String
        get() {
            return when(this) {
                Male -> "Erkek"
                Female -> "Kadın"
                Other -> "Belirtilmemiş"
            }
        }

    companion object {
        /**
         * Inverse of namesForForm, whose third label differs from Other's formName; the match is
         * exact and case-sensitive, and any other text gives null.
         */
        fun fromUIName(name: String): Sex? {
            return if (name.contentEquals("Erkek")) {
                Male
            } else if (name.contentEquals("Kadın")) {
                Female
            } else if (name.contentEquals("Belirtmek İstemiyorum")) {
                Other
            } else {
                null
            }
        }
        fun namesForForm() = arrayOf(Male.formName(), Female.formName(), "Belirtmek İstemiyorum")
    }
}
