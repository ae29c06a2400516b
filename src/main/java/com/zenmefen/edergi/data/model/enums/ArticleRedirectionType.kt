/*
 * Maps an article's redirection code, sent as a JSON string and read by Gson through
 * SerializedName, to a named target, while value keeps the number. Code 4 has no entry.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ArticleRedirectionType(val value: Int) {
    @SerializedName("0") Home(0),
    @SerializedName("1") Issue(1),
    @SerializedName("2") Paper(2),
    @SerializedName("3") Category(3),
    @SerializedName("5") IssuePage(5),
    @SerializedName("6") Recommended(6),
    @SerializedName("7") Profile(7),
    @SerializedName("8") Outsource(8),
    @SerializedName("9") Horoscope(9),
    @SerializedName("10") HoroscopeInterpretation(10),
    @SerializedName("11") MindMap(11),
    @SerializedName("12") Quiz(12),
    @SerializedName("13") Videos(13),
    @SerializedName("14") OnlineExams(14),
    @SerializedName("15") Games(15),
    ;

    /**
     * True only for IssuePage, Paper, Category, Issue, Outsource, Horoscope and
     * HoroscopeInterpretation. Any other case, such as Home or Quiz, gives false, and each call
     * builds a new array.
     */
    fun isValid(): Boolean {
        return this in arrayOf(ArticleRedirectionType.IssuePage, Paper, Category, Issue, Outsource, Horoscope,
            HoroscopeInterpretation)
    }
}
