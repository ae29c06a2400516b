/*
 * Fills a horizontal row of discovery items. At construction the holder sets up the list with
 * DiscoveryAdapter. It then fetches discoveries from the content repository, which it reaches
 * through a Hilt entry point on Emag.context. A non-null result goes to the adapter. The fetch
 * runs only from init, so each holder instance loads once.
 */
package com.zenmefen.edergi.ui.viewholders.discovery

import com.zenmefen.edergi.di.contetRepo
import com.zenmefen.edergi.data.repository.getDiscovery
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.databinding.HolderDiscoveryContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.adapters.recycler.discovery.DiscoveryAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import dagger.hilt.EntryPoints

class DiscoveryContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding = HolderDiscoveryContainerBinding.bind(itemView)
    private var adapter = DiscoveryAdapter()

    init {
        binding.recycler.also { recycler ->
            recycler.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            recycler.addItemDecoration(GenericDecoration(0, 20, 0, 0))
            recycler.adapter = adapter
            EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            ).contetRepo.getDiscovery { list ->
                if(list != null) { adapter.setDiscoveries(list) }

            }
        }
    }

}
