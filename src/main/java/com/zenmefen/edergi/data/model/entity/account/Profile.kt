/*
 * Holds one user's account profile as a mutable data class.
 */
package com.zenmefen.edergi.data.model.entity.account

import com.zenmefen.edergi.data.model.enums.ChildAgeRange
import com.zenmefen.edergi.data.model.enums.Sex
import java.util.Date

/**
 * Only id and userId are non-null; every other field may be absent, so readers must handle null.
 */
data class Profile(
    var id: String,
    var userId: String,
    var name: String?,
    var surname: String?,
    var countryCode: String?,
    var profileImage: String?,
    var sex: Sex?,
    var signupDate: Date?,
    var birthDate: Date?,
    var hasChild: Boolean?,
    var childAgeRange: List<ChildAgeRange>?,
    var cityId: Int?
)
