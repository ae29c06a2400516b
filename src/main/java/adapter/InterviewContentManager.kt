package adapter

import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.adapters.recycler.concat.ContentConcattableHeaderAdapter
import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter
import com.zenmefen.edergi.ui.viewholders.papers.ContentsHeaderHolder

/** The interviews page's header row (title, style and sort buttons, category picker). */
typealias InterviewContentManager = ContentConcattableHeaderAdapter

// The header's callbacks under the names the interviews page sets: the presentation style, the
// sort type and the picked category.

var ContentConcattableHeaderAdapter.flowHandler: ((CollectionPresentationStyle) -> Unit)?
    get() = getStyleCallback()
    set(value) = setStyleCallback(value)

var ContentConcattableHeaderAdapter.interviewsObserver: ((GenericContentSortType) -> Unit)?
    get() = getSortCallback()
    set(value) = setSortCallback(value)

var ContentConcattableHeaderAdapter.uiResultHandler: ((Category?) -> Unit)?
    get() = getCategoryPickCallback()
    set(value) = setCategoryPickCallback(value)

var ContentsHeaderHolder.flowHandler: ((CollectionPresentationStyle) -> Unit)?
    get() = styleCallback
    set(value) { styleCallback = value }

var ContentsHeaderHolder.interviewsObserver: ((GenericContentSortType) -> Unit)?
    get() = sortCallback
    set(value) { sortCallback = value }

var ContentsHeaderHolder.uiResultHandler: ((Category?) -> Unit)?
    get() = categoryCallback
    set(value) { categoryCallback = value }

/** The header's category picker. */
val ContentsHeaderHolder.footer: CategoryPickerItemAdapter get() = categoryPickerAdapter

var CategoryPickerItemAdapter.uiResultHandler: ((Category?) -> Unit)?
    get() = callback
    set(value) { callback = value }
