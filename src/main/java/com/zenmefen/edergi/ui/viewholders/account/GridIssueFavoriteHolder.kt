/*
 * Binds one favorite-issue grid cell and lets the user remove it from favorites. The item setter
 * fills title, thumbnail and date, shows the star as faved and then calls syncWithRepo to apply
 * offline dimming. A star tap first hands the adapter position to deleteCallback. It then asks the
 * account repository, obtained through a Hilt entry point, to unfav the issue. On success it flips
 * the star only if the same item is still bound. syncWithRepo dims and disables the cell when
 * offline and the issue is not downloaded.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.databinding.HolderLibraryGridBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager

import dagger.hilt.EntryPoints

/**
 *
 * İŞLEVSEL: Grid favori sayı önizlemeleri
 *
 */
class GridIssueFavoriteHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding: HolderLibraryGridBinding = HolderLibraryGridBinding.bind(itemView)
    /**
     * Receives the adapter position of a tapped star; while it is null a star tap does nothing at
     * all, not even the unfav request.
     */
    var deleteCallback: ((Int) -> (Unit))? = null
    /**
     * Only written by setFaved; nothing in this class reads it.
     */
    private var faved: Boolean = true


    init {

        binding.favButton.setOnClickListener {
            deleteCallback?.let { callback ->
                callback.invoke(adapterPosition)

                val repoModule = EntryPoints.get(
                    Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
                )

                // A missing issueId is sent as an empty string. The star changes only while the
                // holder still shows the item that was unfaved.
                val unfaved = item
                repoModule.accountRepo.unfavReadable(unfaved?.issueId ?: "", null) { success ->
                    if (success && item === unfaved) {
                        setFaved(false)
                    }
                }
            }
        }

    }


    private fun setFaved(yes: Boolean) {
        faved = yes
        binding.favButton.setImageResource(
            if (yes) R.drawable.star_faved else R.drawable.star_unfaved
        )
    }

    var item: IssueFavorite? = null
        set(value) {
            // Each assignment resets the star to faved below, so a reused holder does not keep the
            // unfaved star from an earlier item.
            field = value

            // başlık göster
            if (value?.additionFav == true) {

                binding.papername.text = value.additionName

            } else {
                val m = CacheManager.getPaperMeta(value?.paperId ?: "")
                binding.papername.text = m?.name
            }

            // thumb yükle
            val resolution = 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR
            // The requested size is 450 times GRID_RESOLUTION_FACTOR, so a factor of 2 gives 900.
            binding.thumbnail.loadResized(
                value?.poster, resolution, R.drawable.placeholder_vertical_light
            )

            // tarih göster
            binding.date.text = value?.dateString

            // fav state
            setFaved(true)
            // Re-applies the offline dimming for the newly bound item, which could otherwise keep
            // the previous item's alpha and clickability.
            syncWithRepo()

        }

    override fun syncWithRepo() {
        ConnectionManager.fireConnectionEvent()

        // çevrimdışı: indirilmemiş öğeleri pasif göster
        if (!ConnectionManager.isConnectedToInternet()) {

            // A null item while offline leaves libraryLayout as it was.
            item?.let {
                DownloadManager.downloadStatus(it.identifier) { status ->

                    if (status is DownloadStatus.Downloaded) {
                        binding.libraryLayout.alpha = 1f
                        binding.libraryLayout.isClickable = true

                    } else {
                        binding.libraryLayout.alpha = 0.2f
                        binding.libraryLayout.isClickable = false
                    }
                }
            }

        } else {
            binding.libraryLayout.alpha = 1f
            binding.libraryLayout.isClickable = true
        }
    }

}
