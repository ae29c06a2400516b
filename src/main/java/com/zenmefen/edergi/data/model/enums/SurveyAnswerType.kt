/*
 * Single or multiple survey answer selection; Gson maps each to its value's numeric string.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class SurveyAnswerType (val value: Int) {
    @SerializedName("0") SingleSelection(0),
    @SerializedName("1") MultiSelection(1)
    ;
}
