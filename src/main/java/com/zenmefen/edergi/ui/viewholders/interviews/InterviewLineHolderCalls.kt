/*
 * Setter functions for the interview holder's article and the adapter's list; each only assigns,
 * so any refresh is left to the property or the caller.
 */
package com.zenmefen.edergi.ui.viewholders.interviews

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.ui.adapters.recycler.interview.InterviewsAdapter

fun InterviewLineHolder.setInterview(interview: Article?) {
    this.interview = interview
}

fun InterviewsAdapter.setInterviews(interviews: List<Article>?) {
    this.interviews = interviews
}
