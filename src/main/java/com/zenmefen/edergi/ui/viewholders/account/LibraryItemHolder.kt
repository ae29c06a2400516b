/*
 * Renders one entry of the library menu and routes taps on it. Assigning item formats the row: a
 * Title row hides the icon and picks its label by whether the current user is a guest, while other
 * rows show their own icon and name. The click listener is installed once in init and reads item
 * at tap time.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.LibraryItemType
import com.zenmefen.edergi.databinding.HolderSettingItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity

import dagger.hilt.EntryPoints

class LibraryItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = HolderSettingItemBinding.bind(itemView)
    var item: LibraryItemType? = null
    set(value) {
        field=value
        if(field is LibraryItemType.Title) {
            // The auth repository is pulled from the Hilt entry point on every Title bind, using
            // Emag.context as the component source.
            val hiltModuleInterface = EntryPoints.get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            )
            val authRepo = hiltModuleInterface.authRepo
            if (authRepo.guest()) binding.name.text = "Misafir Küt\u00fcphane"
            else binding.name.text = "Küt\u00fcphane"
            binding.icon.visibility= View.GONE
        } else {
            binding.icon.visibility= View.VISIBLE
            // A null item falls back to resource id 0.
            binding.icon.setImageResource(value?.icon ?: 0)
            binding.name.text=value?.name
        }
    }

    init {
        binding.root.setOnClickListener {
            // Title and any type not listed here fall into the empty branch, so tapping them does
            // nothing.
            when(item) {
                is LibraryItemType.Downloads -> {
                    HomeActivity.navigate(R.id.push_library)
                }
                is LibraryItemType.Bookmarks -> {
                    HomeActivity.navigate(R.id.push_bookmarks)
                }
                is LibraryItemType.Favorites -> {
                    HomeActivity.navigate(R.id.push_favorites)
                }
                is LibraryItemType.Screenshots -> {
                    HomeActivity.navigate(R.id.push_screenshots)
                }
                else -> {}
            }
        }
    }
}
