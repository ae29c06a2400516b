/*
 * Holds the values for a profile update. The sex and child age ranges are typed as enums, and the
 * birth date is a java.util.Date.
 */
package com.zenmefen.edergi.data.model.request.account

import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex
import java.util.Date

/**
 * Every field is nullable, so one request can carry any subset of the profile values.
 */
data class UpdateProfileRequest(
    val name: String?,
    val surname: String?,
    val countryCode: String?,
    val profileImage: String?,
    val sex: Sex?,
    val birthDate: Date?,
    val hasChild: Boolean?,
    val cityId: Int?,
    val childAgeRange: List<ChildAgeRange>?,
    val email: String?
)
