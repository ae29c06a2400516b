/*
 * Shows one popular search keyword. A tap first fires a connection event and checks connectivity.
 * When offline it shows a snackbar and stops; otherwise it passes the keyword, or an empty string
 * if unset, to callback.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.databinding.HolderSearchPaperBinding
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager

class MostSearchedKeyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var issue: String? = null
        set(value) {
            field = value
            // A null value leaves the label as it was, so a reused holder keeps its previous text.
            value?.let { binding.label.text = value }
        }

    var callback: ((query: String) -> Unit)? = null

    private lateinit var binding: HolderSearchPaperBinding
    init {
        binding = HolderSearchPaperBinding.bind(itemView)
        binding.root.setOnClickListener {
            ConnectionManager.fireConnectionEvent()
            // The check runs before the callback, so callback is never invoked while offline.
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@setOnClickListener
            }
            callback?.invoke(this.issue ?: "")
        }
    }
}
