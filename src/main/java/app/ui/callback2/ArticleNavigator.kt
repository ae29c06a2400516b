/*
 * Takes a list of articles and picks the first whose id equals articleId. With a match, it
 * switches the activity to its tertiary tab and navigates to the article detail destination,
 * passing the article as a serializable bundle entry.
 */
package app.ui.callback2

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.ui.activity.HomeActivity

internal class ArticleNavigator(

    val activity: HomeActivity,
    val articleId: String

) : (List<Article>?) -> Unit {
    override fun invoke(
        list: List<Article>?
    ) {

        // First article whose id matches
        val article: Article? = list?.firstOrNull { it.id == this.articleId }

        // A null list, or one with no matching id, does nothing: no tab switch and no navigation.
        article?.let {

            this.activity.selectTertiaryTab()
            val bundle = Bundle()

            bundle.putSerializable(app.startup2.StartupHelper.ab(), it)

            this.activity.navController.navigate(
                R.id.articleDetailFragment,
                bundle,
                null
            )
        }
    }
}
