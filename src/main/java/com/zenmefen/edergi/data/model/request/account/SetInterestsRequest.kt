/*
 * Request carrying category ids, which getEntity turns into InterestCategory objects, one per id,
 * in list order.
 */
package com.zenmefen.edergi.data.model.request.account

import com.zenmefen.edergi.data.model.entity.account.InterestCategory

data class SetInterestsRequest(val categoryIds: List<String>?) {

    fun getEntity(): List<InterestCategory> {
        val interestCategories: MutableList<InterestCategory> = ArrayList()
        // Null ids give an empty list, and each duplicate id gets its own entry.
        if (categoryIds != null) {
            for (s in categoryIds) {
                interestCategories.add(InterestCategory(s))
            }
        }
        return interestCategories
    }
}
