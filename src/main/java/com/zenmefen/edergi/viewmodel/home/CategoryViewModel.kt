package com.zenmefen.edergi.viewmodel.home

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import javax.inject.Inject

/**
 * ViewModel for category (kategori) screen
 */
class CategoryViewModel @Inject constructor(
    private val contentRepo: ContentRepository,
    private val resourceRepo: ResourceRepository
) : ViewModel() {

    /**
     * Get papers for category by category ID
     */
    fun getCategoryPapers(categoryId: String, completion: (List<Paper>) -> Unit) {
        // The list is passed through unchanged, so any filtering or ordering comes from the
        // repository.
        contentRepo.getCategoryPapers(categoryId) { papers ->
            completion.invoke(papers)
        }
    }

    /**
     * Get configurations collection page design
     * Falls back to Carousel when no design is configured
     */
    fun getConfigurationsSync(): CollectionPresentationStyle {
        val configs = resourceRepo.getConfigurationsSync()
        // Carousel is used both when no configuration is returned and when it has no page design
        // set.
        return configs?.magazinePageDesign ?: CollectionPresentationStyle.Carousel
    }
}
