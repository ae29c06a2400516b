/*
 * Read-only extension properties over the interviews view model's live data. Each returns the view
 * model's own MutableLiveData object rather than a copy, so observing or posting through these
 * names acts on the view model's state.
 */
package com.zenmefen.edergi.ui.fragment.interview

import androidx.lifecycle.MutableLiveData
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel

// The interviews page's states under the names the page and its callbacks read.

val InterviewsViewModel.articlesResource: MutableLiveData<Resource<List<Article>>> get() = interviewsLiveData

/**
 * A value posted here reaches every observer of the view model's selected category.
 */
val InterviewsViewModel.categoryResource: MutableLiveData<Resource<Category>> get() = selectedCategory

val InterviewsViewModel.sortTypeResource: MutableLiveData<Resource<GenericContentSortType>> get() = sortType

val InterviewsViewModel.presentationStyleResource: MutableLiveData<Resource<CollectionPresentationStyle>> get() = style
