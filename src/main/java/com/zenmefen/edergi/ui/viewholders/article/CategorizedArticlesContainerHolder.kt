/*
 * Shows a horizontal picker of content categories above a horizontal row of articles from the
 * picked category. At construction the holder fetches the categories and selects the first one.
 * Each later pick from the picker goes through setSelectedCategory, which requests articles and
 * keeps only those in that category. The picker callback and the asynchronous article responses
 * share selectedCategory, so only the response for the latest pick reaches the adapter.
 */
package com.zenmefen.edergi.ui.viewholders.article

import com.zenmefen.edergi.di.contetRepo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.HolderCategorizedArticlesContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.adapters.recycler.article.MiniArticleCategoryPickerAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.EntryPoints

class CategorizedArticlesContainerHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderCategorizedArticlesContainerBinding.bind(itemView)
    private val categoryAdapter = MiniArticleCategoryPickerAdapter()
    private val adapter = ArticlesAdapter()
    private var selectedCategory: Category? = null
    /**
     * Each holder looks up its repository once, through a Hilt entry point on Emag.context.
     */
    val repo: ContentRepository =  EntryPoints.get(
        Emag.context,
        RepositoryModule.RepositoryModuleInterface::class.java
    ).contetRepo


    init {
         binding.picker.let { picker ->
            picker.layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            picker.addItemDecoration(GenericDecoration(0, 20, 0, 0))
            picker.adapter = categoryAdapter

            categoryAdapter.setCallback { v ->
                setSelectedCategory(v)
            }
        }

        binding.articlesRecycler.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            recycler.addItemDecoration(GenericDecoration(0, LayoutSpecs.dpToPx(10), 0, 0))
            recycler.adapter = adapter
        }


        repo.getCategories { v ->
            categoryAdapter.setCategories(v)
            // A null or empty list selects null, so no article request is made and the article row
            // keeps whatever it already shows.
            setSelectedCategory(v?.firstOrNull())
        }

        binding.seeAllButton.setOnClickListener {
            // The tap only navigates when the foreground activity is a HomeActivity; otherwise it
            // does nothing.
            var t = Emag.foregroundActivity;

            if (t != null && t is HomeActivity) {
                (t as HomeActivity).showArticlesFragment();
            }

            return@setOnClickListener;
        }
    }

    private fun setSelectedCategory(value: Category?) {
        selectedCategory = value
        if(selectedCategory != null) {
            // Requests up to 1000 articles from offset 0 with both leading arguments null, then
            // filters them on the client by categoryId. If the user picks A and then B, and A's
            // response arrives late, selectedCategory is B rather than A, so A's result is
            // dropped.
            repo.getArticles(
                null,
                null,
                1000,
                0
            ) { v ->
                // Filter by the category that was selected when the request was made
                if (selectedCategory == value) adapter.setArticles(v?.filter{ article -> article.categoryId == value?.id})
            }
        }
    }


}
