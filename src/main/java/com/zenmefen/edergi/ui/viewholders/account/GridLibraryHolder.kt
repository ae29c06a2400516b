/*
 * Binds one library-issue grid cell with a favorite toggle and a delete mode. The item setter
 * fills title, thumbnail and date and then calls syncWithRepo. syncWithRepo reads the favorite
 * flag from the account repository and applies offline dimming. A star tap sends unfavReadable or
 * favIssue depending on the locally held faved flag, and the image flips only after a successful
 * reply. deleteMode switches the cell between normal use and a state where the delete button takes
 * the taps, and deleteCallback receives the adapter position of a delete tap.
 */
package com.zenmefen.edergi.ui.viewholders.account

import com.zenmefen.edergi.data.model.entity.account.dateString
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.account.poster
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.databinding.HolderLibraryGridBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager

import dagger.hilt.EntryPoints

import java.util.Date

/**
 *
 * İŞLEVSEL: Grid kütüphane sayı önizlemeleri
 *
 */
class GridLibraryHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding: HolderLibraryGridBinding = HolderLibraryGridBinding.bind(itemView)
    var deleteCallback: ((Int) -> (Unit))? = null
    /**
     * In delete mode the root stops taking clicks and the issue content is dimmed to 0.2 while the
     * delete overlay is shown and enabled; setting false reverses all four changes.
     */
    var deleteMode = false
        set(value) {
            field = value

            if (value) {
                binding.deleteModeContainer.visibility = View.VISIBLE
                binding.deleteButton.isEnabled = true
                binding.root.isClickable = false
                binding.issueContainer.alpha = 0.2f
            } else {
                binding.deleteModeContainer.visibility = View.GONE
                binding.deleteButton.isEnabled = false
                binding.root.isClickable = true
                binding.issueContainer.alpha = 1f
            }

        }

    /**
     * Mirrors the star image and decides which request a star tap sends; syncWithRepo refreshes it
     * from the repository.
     */
    private var faved: Boolean = false


    init {
        binding.deleteButton.setOnClickListener {
            // The button is enabled only while deleteMode is true, so taps reach this listener
            // only in delete mode.
            deleteCallback?.invoke(adapterPosition)
        }

        binding.favButton.setOnClickListener {
            val repoModule = EntryPoints.get(
                Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
            )

            // The branch follows faved as last set locally, so the request sent is the opposite of
            // the star currently shown.
            if (faved) {
                repoModule.accountRepo.unfavReadable(item?.issueId ?: "", null) { success ->
                    if (success) {
                        setFaved(false)
                    }
                }
            } else {
                // Missing ids become empty strings and a missing issue date becomes the current
                // time.
                repoModule.accountRepo.favIssue(
                    FavIssueRequest(
                        item?.issueId ?: "", item?.paperId ?: "", item?.issueDate ?: Date()
                    )
                ) { success ->
                    if (success) {
                        setFaved(true)
                    }
                }
            }

        }
    }

    private fun setFaved(yes: Boolean) {
        faved = yes
        if (faved) {
            binding.favButton.setImageResource(R.drawable.star_faved)
        } else {
            binding.favButton.setImageResource(R.drawable.star_unfaved)
        }
    }

    var item: IssueLibraryStatus? = null
        set(value) {
            field = value

            // başlık göster
            if (value?.additionDownload == true) {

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
            syncWithRepo()

        }

    override fun syncWithRepo() {
        val repoModule = EntryPoints.get(
            Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
        )

        // The favorite flag is read synchronously and the star set before the connectivity check;
        // a null item queries an empty id.
        setFaved(repoModule.accountRepo.isFaved(item?.issueId ?: "", null))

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
