/*
 * Packs four unrelated callbacks into one function object. caseId chooses the branch, and target
 * carries what that branch needs. Any caseId other than 0, 1 or 2 takes the last branch.
 */
package app.ui.action

import android.os.Bundle
import app.schema.FieldSchema
import app.holder.ContentLoadingViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import app.startup2.StartupHelper

internal class BannerActionLambda(private val target: Any, private val caseId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val banner = target as Banner
                // Finds the article the banner points to. If there is none and the device is
                // offline, it shows a warning; if there is none but the device is online, it does
                // nothing.
                val nextLambda = { articles: List<Article>? ->
                    val article = articles?.firstOrNull { it.id == banner.redirectValue }
                    if (article == null && !ConnectionManager.isConnectedToInternet()) {
                        SnackBarManager.show(R.color.snackbar_warning, StartupHelper.nq())
                    } else if (article != null) {
                        val args = Bundle().apply { putSerializable(StartupHelper.ab(), article) }
                        HomeActivity.NavigationHelper.navigateTo(
                            R.id.article_detail_fragment,
                            args
                        )
                    }
                }
                nextLambda(input as List<Article>?)
                Unit
            }
            // Membership test that returns a Boolean for whether the target list holds the input.
            1 -> (target as List<*>).contains(input)
            2 -> {
                val items = input as List<Any?>?
                val actionHolder = target as ContentLoadingViewHolder
                val adapter = actionHolder.adapter
                @Suppress("UNCHECKED_CAST")
                adapter.articles = items as List<Article>?
                adapter.notifyDataSetChanged()
                // The page is set to the number of loaded items, or 0 when the list is null.
                actionHolder.page = items?.size ?: 0
                Unit
            }
            else -> {
                // Formats field number input as name and type text, e.g. key 2 reads fieldNames[2]
                // and fieldTypes[2]. The input must be a non-null Int or the cast throws.
                val key = input as Int
                val pair = target as FieldSchema
                "${pair.fieldNames[key]}: ${pair.fieldTypes[key].name()}"
            }
        }
    }
}
