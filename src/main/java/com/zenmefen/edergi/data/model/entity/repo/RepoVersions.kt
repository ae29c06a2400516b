/*
 * Holds integer version counters for shared content sets, plus a nullable list of per-category
 * paper versions. Reading defaults builds a new instance with every counter at zero.
 */
package com.zenmefen.edergi.data.model.entity.repo

data class RepoVersions(var locationVersion: Int,
                        var configurationVersion: Int,
                        var documentVersion: Int,
                        var categoryVersion: Int,
                        var paperVersion: Int,
                        var newspaperVersion: Int,
                        var categoryPaperVersion: List<CategoryPaperRepoVersion>?,
                        var newspaperHeadlineVersion : Int,
                        var bannerVersion : Int,
                        var articleVersion : Int,
                        var interviewVersion : Int,
                        var horoscopeVersion : Int,
                        var horoscopeInterpretationVersion : Int

) {
    companion object {
        val defaults: RepoVersions
            get() {
            // The per-category list starts as an empty ArrayList rather than null, so code that
            // reads categoryPaperVersion from defaults gets an empty list; each read gives a
            // separate object.
            return RepoVersions(0, 0, 0, 0, 0, 0, ArrayList(), 0, 0, 0, 0, 0, 0)
        }
    }
}
