/*
 * Renders one push-notification filter row with its name and count. The row is highlighted when
 * the filter is on, and taps are reported through filterPickCallback.
 */
package com.zenmefen.edergi.ui.viewholders.notification

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter
import com.zenmefen.edergi.databinding.HolderPaperTypeFilterBinding

class PushObjectFilterHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderPaperTypeFilterBinding.bind(itemView)

    /**
     * When selected, the text is fully opaque with the accent background. Otherwise it is half
     * opaque with a transparent background.
     */
    var selected: Boolean = false
        set(value) {
            field = value

            if (value) {
                binding.count.alpha = 1f
                binding.name.alpha = 1f
                binding.view.setBackgroundColor(Color.parseColor("#05bec8"))
            } else {
                binding.count.alpha = 0.5f
                binding.name.alpha = 0.5f
                binding.view.setBackgroundColor(Color.parseColor("#00000000"))

            }
        }

    var filter: PushObjectFilter? = null
        set(value) {
            field = value

            // A null filter or count renders literally as "(null)". selected follows the on flag
            // and defaults to false.
            binding.count.text = "(${value?.count})"
            binding.name.text = value?.name
            selected = value?.on ?: false
        }

    var filterPickCallback: ((PushObjectFilter) -> Unit)? = null

    init {
        // A tap only reports the filter and never changes selected, so the highlight updates only
        // when the owner reassigns filter.
        binding.root.setOnClickListener {
            if(filterPickCallback != null && filter != null)
            filterPickCallback?.invoke(filter!!)
        }
    }
}
