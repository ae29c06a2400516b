/*
 * Holds an account profile, using enums for sex and child age ranges.
 */
package com.zenmefen.edergi.data.model.response.account

import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex

import java.util.Date

/**
 * Only id and userId are required; every other field may be null.
 */
data class ProfileDTO(
    val id: String,
    val userId: String,
    val name: String?,
    val surname: String?,
    val countryCode: String?,
    val profileImage: String?,
    val sex: Sex?,
    val signUpDate: Date?,
    val birthDate: Date?,
    val hasChild: Boolean?,
    val childAgeRange: List<ChildAgeRange>?,
    val cityId: Int?
)
