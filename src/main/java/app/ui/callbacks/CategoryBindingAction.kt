/*
 * Completion handler for a category lookup. It matches the article's categoryId against the
 * returned list, shows that category's name and banner on the ArticleDetailFragment, and then
 * posts a view event for the article.
 */
package app.ui.callbacks

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import app.helpers.ImageLoader
import app.helpers.UrlBuilder

class CategoryBindingAction(
    val fragment: ArticleDetailFragment,
    val resource: Resource<Article>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val categories = result as? List<Category>
        // If the result is not a list or has no matching id, Category.dummy is used, so cat is
        // never null.
        val cat = categories?.firstOrNull { it.id == resource.data?.categoryId } ?: Category.dummy
        fragment.binding?.titleText?.text = cat.name
        fragment.binding?.coverImage?.let { imageView ->
            val params = hashMapOf<String, String>()
            params[app.startup2.StartupHelper.or()] = app.startup2.StartupHelper.ity()
            // A null banner2 passes null to the image loader; otherwise the banner URL gets one
            // extra query parameter.
            ImageLoader.loadImage(imageView, cat.banner2?.let {
                UrlBuilder.appendQueryParams(
                    it, params
                )
            })
        }
        // The equality can only pass when data is non-null, so data!! cannot throw; any other type
        // posts an interview event instead.
        if (resource.data?.type == ArticleType.Article) {
            GenericEventManager.postArticleViewEvent(resource.data!!, cat)
        } else {
            resource.data?.let { GenericEventManager.postInterviewViewEvent(it, cat) }
        }
    }
}
