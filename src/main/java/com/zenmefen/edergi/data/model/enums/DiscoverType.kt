package com.zenmefen.edergi.data.model.enums

import m8.c_2

/**
 * Annotation strings equal each entry's value; keep them in step.
 */
enum class DiscoverType(val value: Int) {
    @c_2("0") Tarot(0),
    @c_2("1") ColorOfTheDay(1),
    @c_2("2") PersonalityAnalysis(2),
    @c_2("3") CareerAnalysis(3);
}
