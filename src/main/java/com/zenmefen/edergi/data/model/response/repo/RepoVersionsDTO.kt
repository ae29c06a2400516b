/*
 * Holds version numbers for shared content sets, one Int each, such as locations, categories,
 * banners and horoscopes.
 */
package com.zenmefen.edergi.data.model.response.repo

data class RepoVersionsDTO(
    var locationVersion: Int,
    var configurationVersion: Int,
    var documentVersion: Int,
    var categoryVersion: Int,
    var paperVersion: Int,
    var newspaperVersion: Int,
    var categoryPaperVersion: List<CategoryPapersVersionDTO>?,
    var newspaperHeadlineVersion: Int,
    var bannerVersion: Int,
    var articleVersion: Int,
    var interviewVersion: Int,
    var horoscopeVersion: Int,
    var horoscopeInterpretationVersion: Int
)
