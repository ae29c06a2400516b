package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Numbers diverge from ArticleRedirectionType from 4 on, e.g. Horoscope is 11 here but 9 there.
 */
enum class BannerRedirectionType(val value: Int) {
    @c_2("0") Home(0),
    @c_2("1") Issue(1),
    @c_2("2") Paper(2),
    @c_2("3") Category(3),
    @c_2("4") Highlight(4),
    @c_2("5") IssuePage(5),
    @c_2("6") Recommended(6),
    @c_2("7") Profile(7),
    @c_2("8") OutSource(8),
    @c_2("9") Article(9),
    @c_2("10") Interview(10),
    @c_2("11") Horoscope(11),
    @c_2("12") HoroscopeInterpretation(12),
    @c_2("13") Lottery(13),
}
