/*
 * Maps a banner's redirection code, read by Gson as a JSON string, to a named target, while value
 * keeps the number. Codes 5 to 8 match ArticleRedirectionType, but later codes differ: Horoscope
 * is 11 here and 9 there.
 */
package com.zenmefen.edergi.data.model.enums

import com.google.gson.annotations.SerializedName

enum class BannerRedirectionType(val value: Int) {
    @SerializedName("0") Home(0),
    @SerializedName("1") Issue(1),
    @SerializedName("2") Paper(2),
    @SerializedName("3") Category(3),
    @SerializedName("4") Highlight(4),
    @SerializedName("5") IssuePage(5),
    @SerializedName("6") Recommended(6),
    @SerializedName("7") Profile(7),
    @SerializedName("8") OutSource(8),
    @SerializedName("9") Article(9),
    @SerializedName("10") Interview(10),
    @SerializedName("11") Horoscope(11),
    @SerializedName("12") HoroscopeInterpretation(12),
    @SerializedName("13") Lottery(13),
}
