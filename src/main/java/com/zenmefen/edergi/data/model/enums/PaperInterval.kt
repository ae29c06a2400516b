package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * value reads as days, for example Monthly 30 and Yearly 360. Unknown is 0.
 */
enum class PaperInterval(val value: Int) {
    @c_2("0")
    Unknown(0),

    @c_2("1")
    Daily(1),

    @c_2("7")
    Weekly(7),

    @c_2("14")
    TwoWeeks(14),

    @c_2("30")
    Monthly(30),

    @c_2("60")
    TwoMonths(60),

    @c_2("90")
    Quarter(90),

    @c_2("180")
    HalfYear(180),

    @c_2("360")
    Yearly(360);
}
