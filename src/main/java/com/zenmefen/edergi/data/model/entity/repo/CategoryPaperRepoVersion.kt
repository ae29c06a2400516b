/*
 * Pairs a category id with its version, as one element of RepoVersions' per-category list.
 */
package com.zenmefen.edergi.data.model.entity.repo

data class CategoryPaperRepoVersion(var categoryId : String, var version : Int)
