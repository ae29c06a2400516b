/*
 * Thin extensions give setter and getter calls access to properties of the paper, issue and search
 * adapters, the additions dialog, the issue group type, the adapter base and the account
 * repository. Most of them assign or read a single value and add no logic. setReadCallback is the
 * exception: it wraps the given callback so the dialog's issue is read when the callback runs, not
 * when it is set.
 */
package com.zenmefen.edergi.ui.activity

import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.ui.adapters.base.BaseAdapter
import com.zenmefen.edergi.ui.adapters.recycler.issue.RelatedPaperAdapter
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.adapters.recycler.search.SearchCategoryAdapter
import com.zenmefen.edergi.ui.adapters.recycler.search.SearchHistoryAdapter
import com.zenmefen.edergi.ui.dialog.AdditionsDialogFragment

// Calls of the issue, category and search screens in the form they are written.

fun PapersAdapter.setPapers(paperList: List<Paper>?) {
    // Null is passed to the property unchanged.
    papers = paperList
}

fun PapersAdapter.setStyle(value: CollectionPresentationStyle?) {
    // A null style is passed on as is.
    style = value
}

fun PapersAdapter.setPaperType(value: PaperType) {
    paperType = value
}

fun RelatedPaperAdapter.setIssues(value: List<Issue>?) {
    // Null passes to the property unchanged.
    issues = value
}

fun SearchCategoryAdapter.setCategories(value: List<Category>?) {
    categories = value
}

fun SearchHistoryAdapter.setRecords(value: List<SearchHistory>?) {
    records = value
}

fun AdditionsDialogFragment.setIssue(value: Issue?) {
    // Sets the issue that a read callback set through setReadCallback will later pass on.
    issue = value
}

/** The callback gets the dialog's issue once one of its additions is to be read. */
fun AdditionsDialogFragment.setReadCallback(callback: (Issue?) -> Unit) {
    // The issue is read when readCallback runs, so a setIssue after this call still reaches the
    // callback. With no issue set, the callback gets null.
    readCallback = { callback(issue) }
}

fun IssueGroupType.getTitle(): String = title

/**
 * Exposes getItems as a Kotlin property; a null result passes through.
 */
val <T> BaseAdapter<T>.items: List<T>? get() = getItems()

/** The stored bookmarks, read at once. */
fun AccountRepository.getBookMarks(): List<Bookmark> = local.getBookmarks()

/**
 * Forwards to BaseActivity's hideKeyboard.
 */
fun BaseActivity.removeKeyboard() = hideKeyboard()
