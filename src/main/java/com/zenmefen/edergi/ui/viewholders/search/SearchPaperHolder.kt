/*
 * Shows one paper in search results, with the typed keyword coloured inside its name. A tap does
 * nothing when offline beyond showing a snackbar. When online it stores the paper name as a search
 * history entry, posts a search event, and navigates HomeActivity to the issue list of that paper.
 * paper must be assigned before a tap; otherwise the empty string is used for the name and the id.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.databinding.HolderSearchPaperBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.di.getSearchRepo
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity

import dagger.hilt.EntryPoints

class SearchPaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Holds the item for the click handler only; the label is set separately through
     * highlightedLabelText.
     */
    var paper: PaperMeta? = null

    private lateinit var binding: HolderSearchPaperBinding

    init {
        binding = HolderSearchPaperBinding.bind(itemView)
        binding.root.setOnClickListener {
            ConnectionManager.fireConnectionEvent()
            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@setOnClickListener
            }

            val hiltEntryPointSearchRepo = EntryPoints.get(
                Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
            )
            // The history entry is written before navigating, so the name is already stored even
            // if navigation fails.
            hiltEntryPointSearchRepo.getSearchRepo().insert(
                SearchHistory (0, paper?.name ?: "")
            )
            // resultCount is always 1 because one specific paper was picked.
            GenericEventManager.postSearchEvent(query = paper?.name ?: "", resultCount = 1)

            // The issues screen gets the group type as Paper and the paper id, or an empty string,
            // as queryId.
            val bundle = Bundle().apply {
                putInt("IssueGroupType", IssueGroupType.Paper.value)
                putString("queryId", "${paper?.id ?: ""}")
            }
            HomeActivity.navigate(R.id.push_issues, bundle)
        }
    }

    fun highlightedLabelText(name: String, keywordText: String) {
        val highlightedText: SpannableString = highlightText(name, keywordText)
        binding.label.text = highlightedText
    }

    /**
     * Colours only the first match, found case-insensitively. For "Daily News" with keyword
     * "news", index is 6 and characters 6 to 10 are coloured. With no match the text is returned
     * uncoloured. The length check keeps the span inside text when lowercasing changes the
     * string's length.
     */
    private fun highlightText(text: String, keyword: String): SpannableString {
        val index = text.lowercase().indexOf(keyword.lowercase())
        val spannable = SpannableString(text)
        if (index != -1 && index + keyword.length <= text.length) {
            val highlightColor = "#05bec8"
            val colorSpan = ForegroundColorSpan(Color.parseColor(highlightColor))
            spannable.setSpan(colorSpan, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
