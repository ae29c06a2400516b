/*
 * Lists newspaper Issue headlines and turns a tap on a row into navigation: the special entry
 * opens the full headlines screen, any other issue opens IssuesActivity filtered to that issue's
 * paper. The click listener is attached once per holder and looks the issue up by the holder's
 * binding position when the tap happens, so it follows rebinds and list replacements. Both
 * launches go through Emag.context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.zenmefen.edergi.ui.adapters.recycler.headlines

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity
import com.zenmefen.edergi.ui.activity.NewspaperHeadlinesActivity
import com.zenmefen.edergi.ui.viewholders.headlines.NewspaperHeadlineHolder

class NewspapersHeadlinesAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<NewspaperHeadlineHolder>() {

    fun setIssues(list: List<Issue>?) {
        this.issues = list
        notifyDataSetChanged()
    }

    fun getIssues(): List<Issue>? = issues

    private var issues: List<Issue>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewspaperHeadlineHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.holder_newspaper_headline_item, parent, false)
        val holder = NewspaperHeadlineHolder(v)

        holder.itemView.setOnClickListener {
            // getOrNull turns NO_POSITION (-1), a shrunken list or a null list into null, and the
            // tap is then ignored.
            val issue = issues?.getOrNull(holder.bindingAdapterPosition)
            if (issue != null){
                // the "-100" item opens the full headlines screen
                if (issue.id == "-100"){
                    Emag.context.navigateToActivity(NewspaperHeadlinesActivity::class.java, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
                }else {
                    // The extras are plain string keys with group type Paper, paper type Newspaper
                    // and the issue's paperId as queryId; renaming a key here breaks its pairing
                    // with whatever reads it.
                    val pack = Bundle()
                    pack.putInt("IssueGroupType", IssueGroupType.Paper.value)
                    pack.putInt("paperType", PaperType.Newspaper.value)
                    pack.putString("queryId", issue.paperId)
                    Emag.context.navigateToActivity(IssuesActivity::class.java, pack, Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(
        holder: NewspaperHeadlineHolder,
        position: Int
    ) {
        // Binding only assigns the issue; tap handling was set up once in onCreateViewHolder.
        holder.issue = issues?.get(position)
    }

    override fun getItemCount(): Int {
        return issues?.size ?: 0
    }
}
