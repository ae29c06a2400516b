/*
 * Supplies the newspapers page: getConfigurationsSync reads the page's presentation style from the
 * stored configuration. Two loaders fetch newspapers from the content repository: getNewspapers
 * posts them into newspapers and loadPapers into papers, each wrapped as a success Resource.
 */
package com.zenmefen.edergi.viewmodel.newspaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewspapersViewModel @Inject constructor(
    val resourceRepo: ResourceRepository,
    private val contentRepo: ContentRepository
): ViewModel() {

    val newspapers = MutableLiveData<Resource<List<Paper>?>>()

    fun getConfigurationsSync(): CollectionPresentationStyle {
        // Falls back to Carousel when no configuration is stored or it sets no news page design.
        return resourceRepo.getConfigurationsSync()?.newsPageDesign
                ?: CollectionPresentationStyle.Carousel
    }

    fun getNewspapers() {
        contentRepo.getNewspapers(
            function = { result ->
                newspapers.postValue(Resource.success(result))
            }
        )
    }

    /** The content repository, as the newspapers page reads it. */
    val paperRepository: ContentRepository get() = contentRepo

    /** The papers the newspapers page shows. */
    val papers = MutableLiveData<Resource<List<Paper>>>()

    /**
     * The list is posted later, from the repository callback, and a null result is passed through
     * as it is.
     */
    fun loadPapers() = contentRepo.getNewspapers { papers.postValue(Resource.success(it)) }
}
