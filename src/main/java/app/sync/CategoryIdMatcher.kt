/*
 * A predicate that matches versions whose categoryId equals the one given at construction, so it
 * can be passed as a filter lambda.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.repo.CategoryPaperRepoVersion

class CategoryIdMatcher(private val categoryId: String) :
    Function1<CategoryPaperRepoVersion, Boolean> {
    override fun invoke(version: CategoryPaperRepoVersion): Boolean {
        return version.categoryId == categoryId
    }
}
