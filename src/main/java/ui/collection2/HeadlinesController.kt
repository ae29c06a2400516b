package ui.collection2

import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.databinding.HeaderMagazinesBinding
import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder

/** The papers page's header row (category picker, sort and layout buttons). */
typealias HeadlinesController = MagazinesHeaderHolder

// The header's callbacks, picker and buttons under the names its shared click and load handlers
// use.

var MagazinesHeaderHolder.onStyleSelected: ((CollectionPresentationStyle) -> Unit)?
    get() = styleCallback
    set(value) { styleCallback = value }

/** The layout callback, as the carousel button's handler names it. */
val MagazinesHeaderHolder.resultCallback: ((CollectionPresentationStyle) -> Unit)? get() = styleCallback

var MagazinesHeaderHolder.onSortSelected: ((GenericMagazineSortType) -> Unit)?
    get() = sortCallback
    set(value) { sortCallback = value }

var MagazinesHeaderHolder.onCategorySelected: ((Category?) -> Unit)?
    get() = categoryCallback
    set(value) { categoryCallback = value }

var MagazinesHeaderHolder.lastScroll: Int
    get() = lastScrolledPosition
    set(value) { lastScrolledPosition = value }

val MagazinesHeaderHolder.categoryAdapter: CategoryPickerItemAdapter get() = categoryPickerAdapter

/** The picker's selection state is held by the picker adapter itself. */
val MagazinesHeaderHolder.categoryState: CategoryPickerItemAdapter get() = categoryPickerAdapter

fun CategoryPickerItemAdapter.refresh() = notifyDataSetChanged()

fun CategoryPickerItemAdapter.currentState(): Category? = selectedCategory

/** Sets the selection again, which redraws every row. */
fun CategoryPickerItemAdapter.submit(selected: Category?) {
    selectedCategory = selected
}

fun Category.getCategoryCode(): String? = categoryCode

val HeaderMagazinesBinding.categoryBar: RecyclerView get() = categoryRecyclerView

val HeaderMagazinesBinding.recyclerView: RecyclerView get() = categoryRecyclerView

/** The layout buttons: carousel, grid and list. */
val HeaderMagazinesBinding.backButton: ImageButton get() = carouselButton

val HeaderMagazinesBinding.nextButton: ImageButton get() = gridButton

val HeaderMagazinesBinding.prevButton: ImageButton get() = listButton

fun RecyclerView.selectPosition(position: Int) = scrollToPosition(position)
