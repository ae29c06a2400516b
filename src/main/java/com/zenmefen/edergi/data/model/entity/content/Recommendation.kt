/*
 * Groups a named recommendation and its thumbnail with the issues it lists.
 */
package com.zenmefen.edergi.data.model.entity.content

data class Recommendation(
    var id: String = "",
    var name: String? = "",
    var thumbnail: String? = "",
    var issues: List<Issue>
)
