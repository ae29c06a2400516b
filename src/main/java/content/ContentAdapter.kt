/*
 * Gives the articles page's header adapter a second type name and exposes its callbacks, its
 * holder and the holder's category picker as Kotlin properties. Each property only forwards to a
 * getter, setter or field of the adapter, the holder or the picker and keeps no state of its own,
 * so reading one returns whatever that member holds at that moment. The callbacks sit on three
 * levels: the adapter, its header holder and the category picker inside that holder.
 */
package content

import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.adapters.recycler.concat.ContentConcattableHeaderAdapter
import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter
import com.zenmefen.edergi.ui.viewholders.papers.ContentsHeaderHolder

/** The articles page's header row (title, style and sort buttons, category picker). */
typealias ContentAdapter = ContentConcattableHeaderAdapter

// The header's callbacks under the names the articles page sets: the presentation style, the sort
// type and the picked category.

var ContentConcattableHeaderAdapter.presentationCallback: ((CollectionPresentationStyle) -> Unit)?
    get() = getStyleCallback()
    set(value) = setStyleCallback(value)

/**
 * Reads and writes go through the adapter's own sort callback accessors.
 */
var ContentConcattableHeaderAdapter.sortCallback: ((GenericContentSortType) -> Unit)?
    get() = getSortCallback()
    set(value) = setSortCallback(value)

/**
 * A null Category in the callback type passes straight through to the adapter's setter.
 */
var ContentConcattableHeaderAdapter.categoryCallback: ((Category?) -> Unit)?
    get() = getCategoryPickCallback()
    set(value) = setCategoryPickCallback(value)

/**
 * Typed nullable, so callers reach the holder's callbacks only after a null check.
 */
val ContentConcattableHeaderAdapter.viewHolder: ContentsHeaderHolder? get() = holder

/**
 * The same three kinds of callback, set directly on the holder's fields under the on…Selected
 * names.
 */
var ContentsHeaderHolder.onPresentationStyleSelected: ((CollectionPresentationStyle) -> Unit)?
    get() = styleCallback
    set(value) { styleCallback = value }

var ContentsHeaderHolder.onSortSelected: ((GenericContentSortType) -> Unit)?
    get() = sortCallback
    set(value) { sortCallback = value }

var ContentsHeaderHolder.onCategorySelected: ((Category?) -> Unit)?
    get() = categoryCallback
    set(value) { categoryCallback = value }

/** The header's category picker. */
val ContentsHeaderHolder.adapter: CategoryPickerItemAdapter get() = categoryPickerAdapter

/**
 * Same property name as the adapter's categoryCallback, but the receiver type decides which one a
 * call uses.
 */
var CategoryPickerItemAdapter.categoryCallback: ((Category?) -> Unit)?
    get() = callback
    set(value) { callback = value }
