/*
 * Pairs a category id with the version number of that category's papers.
 */
package com.zenmefen.edergi.data.model.response.repo

data class CategoryPapersVersionDTO(val categoryId: String, val version: Int)
