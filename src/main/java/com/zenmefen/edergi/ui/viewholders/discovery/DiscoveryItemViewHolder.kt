/*
 * Shows one discovery as a poster, a thumbnail of its issue and a header, and on tap opens
 * IssuesActivity for that issue. The click listener reads discovery at tap time, so it always uses
 * the item bound most recently.
 */
package com.zenmefen.edergi.ui.viewholders.discovery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.databinding.HolderDiscoveryItemBinding
import com.zenmefen.edergi.extensions.loadFitXY
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity

class DiscoveryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding: HolderDiscoveryItemBinding
    var discovery: Discovery? = null
        set(value) {
            // field is assigned first because the image loads below read field, not value.
            field = value
            binding.apply {
                highlightImage.loadFitXY(
                    field?.poster, R.drawable.placeholder_square_dark
                )
                thumbnail.loadFitXY(
                    field?.issue?.poster, R.drawable.placeholder_vertical_dark
                )

                highlightTitle.text = value?.header
            }
        }

    init {
        binding = HolderDiscoveryItemBinding.bind(itemView)
        binding.root.setOnClickListener {
            val bundle = Bundle()
            // These extras tell IssuesActivity to treat the list as a Discovery group and which
            // issue to target. The accent colour is a fixed string.
            bundle.putInt("IssueGroupType", IssueGroupType.Discovery.value)
            bundle.putString("targetIssueId", discovery?.issue?.id ?: "")
            bundle.putString("accentColor", "#000000")

            // The activity is started from Emag.context, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an
            // Activity.
            Emag.context.navigateToActivity(
                IssuesActivity::class.java, bundle,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )


        }
    }
}
