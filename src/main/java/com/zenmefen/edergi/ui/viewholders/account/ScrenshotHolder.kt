/*
 * Shows one saved screenshot with the name of its paper and the stored bitmap, plus a delete
 * control that is visible only in delete mode. Tapping delete passes the holder's adapter position
 * to deleteCallback, which is left to remove the entry.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.databinding.HolderScreenshotBinding
import com.zenmefen.edergi.managers.CacheManager

class ScrenshotHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

    var deleteCallback: ((Int) -> Unit)? = null
    var deleteMode = false
    set(value) {
        field = value
        if (value) binding.deleteModeContainer.visibility = View.VISIBLE
        else binding.deleteModeContainer.visibility = View.GONE
    }

    var screenshot: Screenshot? = null
        set(value) {
            field = value
            binding.pageName.text = CacheManager.getPaperMeta(value?.paperId ?: "")?.name
            // A null screenshot clears the thumbnail, since setImageBitmap(null) removes the
            // drawable.
            binding.thumbnail.setImageBitmap(value?.savedImage)
        }

    private val binding = HolderScreenshotBinding.bind(itemView).apply {
        deleteButton.setOnClickListener {
            deleteCallback?.invoke(adapterPosition)
        }
    }

}
