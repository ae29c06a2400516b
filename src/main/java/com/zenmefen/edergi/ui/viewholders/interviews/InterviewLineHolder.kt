/*
 * Binds one interview article into a list row. The interview setter fills in the thumbnail,
 * header, a shortened HTML summary, view count, paper name and date, and a tap on the row opens
 * the article detail screen. The view count comes from the content repository, reached through
 * Hilt entry points. syncWithRepo rereads only that count, so the row can refresh it without
 * rebinding the rest.
 */
package com.zenmefen.edergi.ui.viewholders.interviews

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.databinding.HolderInterviewsItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints

class InterviewLineHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {
    private val binding = HolderInterviewsItemBinding.bind(itemView)

    var interview: Article? = null
        set(value) {
            field = value

            binding.thumbnail.loadResized(value?.image, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_vertical_light)
            binding.header.text = interview?.header
            // Paragraph tags and tabs are removed before HTML parsing, so the summary renders as
            // one run of text. A null article or null content gives an empty string.
            val summary = interview?.content?.replace("<p>|</p>|\t".toRegex(), "") ?: ""
            val fromHtml = Html.fromHtml(summary, Html.FROM_HTML_MODE_LEGACY)
            // A long summary keeps characters 0 through 200, which is 201 characters.
            // CharSequence.substring returns a plain String, so a cut summary loses the HTML
            // styling that a short one keeps.
            if (fromHtml.length > 200)
                binding.summary.text = fromHtml.substring(0..200)
            else
                binding.summary.text = fromHtml

            val entryPointsInstance = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
            val contentRepository = entryPointsInstance.contentRepo

            val count = contentRepository.getArticleViewCount(interview?.id)
            // A missing count is shown as 0.
            binding.viewCount.text = (count?:0).toString()
            binding.redirectionPaperName.text = interview?.redirectionPaperName
            binding.date.text = interview?.date?.format("dd MMM yyyy EEE")

        }

    init {
        binding.root.setOnClickListener {
            interview?.let {
                val args = Bundle()
                // The whole Article goes into the bundle under the key "article". Nothing happens
                // on a tap while no article is bound.
                args.putSerializable("article", it)
                HomeActivity.navigate(R.id.push_article_detail, args)
            }

        }
    }

    var callback: ((id: String) -> Unit)? = null

    override fun syncWithRepo() {
        val entryPointsInstance = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
        val contentRepository = entryPointsInstance.contentRepo

        val count = contentRepository.getArticleViewCount(interview?.id)
        binding.viewCount.text = (count?:0).toString()
    }
}
