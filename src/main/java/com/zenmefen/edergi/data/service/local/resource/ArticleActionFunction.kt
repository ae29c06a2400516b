/*
 * A one-argument function object that does one of two jobs, chosen by arity; the types of both
 * captured values depend on that choice. In case 0 the argument must be a coroutine continuation.
 * Otherwise the argument must be an optional article list, and the function returns Unit.
 */
package com.zenmefen.edergi.data.service.local.resource

import android.os.Bundle

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.ui.activity.HomeActivity

import app.startup2.StartupHelper

// Case 0 runs the document update in a transaction; any other case opens the article with the captured id.
class ArticleActionFunction(
    val arity: Int,
    val captured0: Any?,
    val captured1: Any?
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> ResourceRoomService_Impl.updateDocumentsInTransaction(
                captured0 as ResourceRoomService_Impl,
                captured1 as List<Document>,
                p1 as kotlin.coroutines.Continuation<kotlin.Unit>
            )

            else -> {
                val articles = p1 as List<Article>?
                val articleId = captured0 as String
                val homeActivity = captured1 as HomeActivity

                // If the list is null or no id matches, nothing happens. If several articles share
                // the id, the first one is used.
                val article = articles?.find { article -> article.id == articleId }
                if (article != null) {
                    homeActivity.selectTertiaryTab()

                    val bundle = Bundle()
                    // The whole Article is stored serialized under StartupHelper.bundleKey(), so
                    // the detail destination must read it back with that same key.
                    bundle.putSerializable(StartupHelper.bundleKey(), article)
                    homeActivity.navController.navigate(R.id.navigation_detail, bundle, null)
                }
                Unit
            }
        }
    }
}
