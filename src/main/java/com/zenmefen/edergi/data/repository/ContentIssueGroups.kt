package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.entity.content.Recommendation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The issue groups of the issue screens and the home feed, as those callers name them.

/** The issues suggested for the user. */
fun ContentRepository.getSuggested(function: ((List<Issue>) -> Unit)?) = getSuggestedIssuesForUser(function)

/** The stored issues the user has opened in the reader, on the main thread. */
fun ContentRepository.getReadingHistory(function: ((List<Issue>?) -> Unit)?) {
    GlobalScope.launch(Dispatchers.IO) {
        val issues = localDataSource.getAllIssues().filter { localDataSource.getReadIssue(it.id) != null }
        function?.let { launch(Dispatchers.Main) { it(issues) } }
    }
}

/** Records the issue as read, keeping the last page the reader stored for it. */
fun ContentRepository.addReadingHistory(issueId: String, function: (() -> Unit)?) {
    GlobalScope.launch(Dispatchers.IO) {
        localDataSource.addReadIssue(ReadIssue(issueId, getReadIssuePage(issueId) ?: 0))
        function?.let { launch(Dispatchers.Main) { it() } }
    }
}

/** The stored issues, newest first ("recently added"). */
fun ContentRepository.getRecents(function: ((List<Issue>) -> Unit)?) {
    GlobalScope.launch(Dispatchers.IO) {
        val issues = localDataSource.getAllIssues().sortedByDescending { it.date }
        function?.let { launch(Dispatchers.Main) { it(issues) } }
    }
}

// No endpoint of this version's content API serves the popular, recommended or discovery issue
// groups; their callers take null as "nothing to show" and keep what they show.

fun ContentRepository.getPopularIssues(function: ((List<Issue>?) -> Unit)?) = function?.invoke(null)

fun ContentRepository.getRecommendations(function: ((List<Recommendation>?) -> Unit)?) = function?.invoke(null)

fun ContentRepository.getDiscovery(function: ((List<Discovery>?) -> Unit)?) = function?.invoke(null)
