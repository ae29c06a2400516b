/*
 * Holds a user's profile attributes as NMProfileAttribute fields that Gson writes under the short
 * keys "pa" through "po". Each field is a val, so every field keeps the same attribute object for
 * the life of the profile. @Expose keeps these fields when Gson is built to exclude fields without
 * that annotation.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

open class NMUserProfile {

    /**
     * The SerializedName strings are the JSON keys, so renaming a Kotlin property leaves the JSON
     * unchanged, while changing a key string changes it.
     */
    @Expose @SerializedName("pa") val name = NMProfileAttribute<String>()
    @Expose @SerializedName("pb") val surname = NMProfileAttribute<String>()
    @Expose @SerializedName("pc") val externalSegments =
        NMProfileAttributeCollection<List<String>>()
    @Expose @SerializedName("pd") val gender = NMProfileAttribute<Gender>()
    @Expose @SerializedName("pe") val dateOfBirth = NMProfileAttribute<Date>()
    @Expose @SerializedName("pf") val maritalStatus = NMProfileAttribute<MaritalStatus>()
    @Expose @SerializedName("pg") val childCount = NMProfileAttribute<Int>()
    @Expose @SerializedName("ph") val country = NMProfileAttribute<String>()
    @Expose @SerializedName("pi") val state = NMProfileAttribute<String>()
    @Expose @SerializedName("pj") val city = NMProfileAttribute<String>()
    @Expose @SerializedName("pk") val district = NMProfileAttribute<String>()
    @Expose @SerializedName("pl") val occupation = NMProfileAttribute<String>()
    @Expose @SerializedName("pm") val industry = NMProfileAttribute<String>()
    @Expose @SerializedName("pn") val favoriteTeam = NMProfileAttribute<String>()
    @Expose @SerializedName("po") val language = NMProfileAttribute<String>()
}
