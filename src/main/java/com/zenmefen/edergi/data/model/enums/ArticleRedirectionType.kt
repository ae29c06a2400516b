package com.zenmefen.edergi.data.model.enums

import m8.c_2

enum class ArticleRedirectionType(val value: Int) {
    @c_2("0") Home(0),
    @c_2("1") Issue(1),
    @c_2("2") Paper(2),
    @c_2("3") Category(3),
    @c_2("5") IssuePage(5),
    @c_2("6") Recommended(6),
    @c_2("7") Profile(7),
    @c_2("8") Outsource(8),
    @c_2("9") Horoscope(9),
    @c_2("10") HoroscopeInterpretation(10),
    ;

    /**
     * Only IssuePage, Paper, Category, Issue, Outsource and both horoscope types are valid; others
     * return false.
     */
    fun isValid(): Boolean {
        return this in arrayOf(ArticleRedirectionType.IssuePage, Paper, Category, Issue, Outsource, Horoscope,
            HoroscopeInterpretation)
    }
}
