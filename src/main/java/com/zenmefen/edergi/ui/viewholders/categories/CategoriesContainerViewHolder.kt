/*
 * Hosts a horizontal row of categories requested by interests. Construction builds the list and
 * adapter and immediately asks the content repository for the categories. They are handed to
 * CategoriesAdapter when they arrive. The request is made only in init, so rebinding the holder
 * does not refetch.
 */
package com.zenmefen.edergi.ui.viewholders.categories

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.databinding.HolderCategoriesContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.adapters.recycler.category.CategoriesAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import dagger.hilt.EntryPoints

class CategoriesContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderCategoriesContainerBinding.bind(itemView)
    private var adapter = CategoriesAdapter()

    init {
        binding.recycler.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // The 20 goes to GenericDecoration as is, not through LayoutSpecs.dpToPx as the
            // article row's spacing does.
            recycler.addItemDecoration(GenericDecoration(0, 20, 0, 0))
            recycler.adapter = adapter

            EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            ).contetRepo.getCategoriesByInterests{
               // A null result is ignored, so the adapter keeps its previous categories.
               v -> if(v != null){
                    adapter.setCategories(v)
                }
            }
        }
    }
}
