/*
 * Carries the article ids for a view-count request as one nullable, mutable String.
 */
package com.zenmefen.edergi.data.model.request.content

data class GetArticleViewCountRequest(

    var articleIds: String?
)
