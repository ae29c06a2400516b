/*
 * Shows one category's name in search results. Tapping it opens the category screen with the whole
 * Category object passed as a serialized extra.
 */
package com.zenmefen.edergi.ui.viewholders.search

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.databinding.HolderSearchCategoryBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.CategoryActivity

class SearchCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	// MARK: - Getter & Setter
	var category: Category? = null
		set(value) {
			field = value
			// A null category clears the label.
			binding.label.text = value?.name
		}

	// MARK: - iVars
	private val binding = HolderSearchCategoryBinding.bind(itemView)

	// MARK: - Init
	init {

		binding.root.setOnClickListener {
			// Taps are ignored until a category has been assigned. The lambda parameter shadows
			// the property with the value captured at tap time.
			category?.let { category ->
				val bundle = Bundle()
				bundle.putSerializable("category", category)
				Emag.context.navigateToActivity(
					CategoryActivity::class.java,
					bundle,
					FLAG_ACTIVITY_NEW_TASK
				)
			}
		}
	}
}
