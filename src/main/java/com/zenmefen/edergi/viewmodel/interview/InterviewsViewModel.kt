/*
 * Keeps the interviews page's state as LiveData: the article list from the content repository,
 * plus the chosen category, sort type and presentation style, each wrapped as a successful
 * Resource. getInterviews fills the list, while the three setters only record a choice and never
 * reload or reorder the list.
 */
package com.zenmefen.edergi.viewmodel.interview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.data.repository.ContentRepository

import javax.inject.Inject

class InterviewsViewModel @Inject constructor(

    // Dependencies

    private val contentRepo: ContentRepository

) : ViewModel() {

    val selectedCategory = MutableLiveData<Resource<Category>>()

    val sortType = MutableLiveData<Resource<GenericContentSortType>>()

    val style = MutableLiveData<Resource<CollectionPresentationStyle>>()

    val interviewsLiveData = MutableLiveData<Resource<List<Article>>>()

    fun getInterviews() {
        // Passes null, null, 1000 and 0 as they stand and posts the callback's result unchanged;
        // this method never posts a failure Resource.
        contentRepo.getInterviews(null, null, 1000, 0) {
            interviewsLiveData.postValue(Resource.success(it))
        }
    }

    fun setSelectedCategory(category: Category) {
        selectedCategory.postValue(Resource.success(category))
    }

    fun setSortType(type: GenericContentSortType) {
        sortType.postValue(Resource.success(type))
    }

    fun setStyle(styl: CollectionPresentationStyle) {
        style.postValue(Resource.success(styl))
    }
}
