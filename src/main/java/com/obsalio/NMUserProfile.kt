package com.obsalio

import java.util.Date

/**
 * Every property is a val set to its own fresh container, so a profile always holds all fifteen
 * attributes; the string keys run pa to po with no repeats.
 */
open class NMUserProfile {

    @m8.a_2 @m8.c_2("pa") val name = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pb") val surname = NMProfileAttribute<String>()
    /**
     * Only this attribute uses NMProfileAttributeCollection, with a list of strings as its element
     * type.
     */
    @m8.a_2 @m8.c_2("pc") val externalSegments =
        NMProfileAttributeCollection<List<String>>()
    @m8.a_2 @m8.c_2("pd") val gender = NMProfileAttribute<Gender>()
    @m8.a_2 @m8.c_2("pe") val dateOfBirth = NMProfileAttribute<Date>()
    @m8.a_2 @m8.c_2("pf") val maritalStatus = NMProfileAttribute<MaritalStatus>()
    @m8.a_2 @m8.c_2("pg") val childCount = NMProfileAttribute<Int>()
    @m8.a_2 @m8.c_2("ph") val country = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pi") val state = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pj") val city = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pk") val district = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pl") val occupation = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pm") val industry = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("pn") val favoriteTeam = NMProfileAttribute<String>()
    @m8.a_2 @m8.c_2("po") val language = NMProfileAttribute<String>()
}
