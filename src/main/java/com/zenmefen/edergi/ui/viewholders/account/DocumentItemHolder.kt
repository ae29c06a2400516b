/*
 * Binds one row of a document and settings list and routes its taps. The item setter stores the
 * row's DocumentItemType and fills the icon and label by subtype. The click listener is registered
 * once in init and reads item at tap time, so a tap always acts on whatever was bound last. Taps
 * either navigate through HomeActivity to a fixed destination, passing the document in a Bundle
 * for Doc rows, or open an external web page with a view intent.
 */
package com.zenmefen.edergi.ui.viewholders.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DocumentItemType
import com.zenmefen.edergi.databinding.HolderSettingItemBinding
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.navigate
import com.zenmefen.edergi.utility.Logger

/**
 * Dokumanlar
 */
class DocumentItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var binding: HolderSettingItemBinding

    init {
        binding = HolderSettingItemBinding.bind(itemView)
        binding.root.setOnClickListener {
            // Runs on every tap, including Title and SettingTitle rows, which have no branch below
            // and so do nothing else.
            ConnectionManager.fireConnectionEvent()

            if (item is DocumentItemType.RemoteSalesAgreement) {

                HomeActivity.navigate(R.id.push_remote_sales_agreement)

            } else if (item is DocumentItemType.Doc) {

                val args = Bundle()
                // The explicit cast is needed because item is a mutable property with a custom
                // setter, so Kotlin cannot smart-cast it after the is check.
                args.putSerializable("document", (item as DocumentItemType.Doc).document)
                HomeActivity.navigate(R.id.push_document, args)

            } else if (item is DocumentItemType.Feedback) {

                HomeActivity.navigate(R.id.push_feedback)

            } else if (item is DocumentItemType.Instagram) {

                // If no installed activity can handle the view intent, the exception is logged and
                // the tap has no other effect.
                try {
                    val urlIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampleapp/"))
                    // Android requires this flag when an activity is started from a context that
                    // is not an Activity.
                    urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Emag.context.startActivity(urlIntent)
                } catch (e: ActivityNotFoundException) {
                    // 6 = hata seviyesi
                    Logger.log(6, "Document", e.message.toString(), 1)
                }
            }
        }
    }

    /**
     * The initializer writes the backing field directly, so the view updates in the setter run
     * only on later assignments.
     */
    var item: DocumentItemType? = null

        set(value) {

            field = value

            when (value) {

                is DocumentItemType.Title -> {
                    binding.icon.visibility = View.GONE
                    binding.name.text = value.name
                }

                is DocumentItemType.SettingTitle -> {
                    binding.icon.visibility = View.GONE
                    binding.name.text = value.name
                }

                is DocumentItemType.Doc -> {
                    // Doc rows show the document's title rather than the item's name.
                    binding.name.text = value.document.title

                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageResource(value.icon)
                }

                else -> {
                    binding.icon.visibility = View.VISIBLE
                    // A null item also falls into this branch; it gets icon resource 0 and null
                    // text.
                    binding.icon.setImageResource(value?.icon ?: 0)
                    binding.name.text = value?.name
                }
            }
        }
}
